/*
 * Handles results of the presenter's credential requests and drives the resend countdown, with
 * kind choosing the job. Kinds 0 and 3 pass a Throwable to presenter.showError. Kind 1 starts a
 * one-second timer whose ticks go to a new handler of kind 4. That handler turns each elapsed
 * count into seconds left on presenter.errorCode, the stream the fragment shows on the resend
 * button. Kind 2 stores the returned UserCredential and pushes 1 onto presenter.progress, which
 * moves the screen to the second step.
 */
package app.activation2

import app.about.ConsumerAdapter
import app.actions2.ActionLambda
import com.dorvono.peppersdk.model.users.UserCredential
import io.reactivex.internal.operators.observable.b1_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

class CredentialTimerHandler(private val presenter: ActivationPresenter, private val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val error = o as Throwable
                when (kind) {
                    0 -> {
                        presenter.showError(error)
                    }
                    else -> {
                        presenter.showError(error)
                    }
                }
            }
            1 -> {
                // Starts the resend countdown: one tick per second.
                val unit = TimeUnit.SECONDS
                val scheduler = io.reactivex.schedulers.e_2.b
                if (unit == null) throw NullPointerException("unit is null")
                if (scheduler == null) throw NullPointerException("scheduler is null")
                val timer = b1_2(60L, Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler)
                val tickHandler = CredentialTimerHandler(presenter, 4)
                val disposable = timer.subscribe(
                    ConsumerAdapter(12, tickHandler),
                    ConsumerAdapter(13, ActionLambda.errorHandler),
                    ActionRunnable(presenter, 1)
                )
                // The subscription is held in presenter.disposables with the presenter's other
                // subscriptions rather than dropped.
                presenter.disposables.add(disposable)
            }
            2 -> {
                presenter.credential = o as UserCredential
                presenter.progress.onNext(1)
            }
            3 -> {
                val error = o as Throwable
                when (kind) {
                    0 -> {
                        presenter.showError(error)
                    }
                    else -> {
                        presenter.showError(error)
                    }
                }
            }
            else -> {
                // Remaining seconds of the countdown.
                val elapsed = o as Long
                val countdown = presenter.errorCode
                // Example: elapsed 15 sends 45; once 0 is sent, the resend button is enabled
                // again.
                countdown.onNext((60L - elapsed).toInt())
            }
        }
    }
}
