/*
 * Handles the result of loading causes. A non-empty list is stored in selectedCauses before the
 * step moves to DONATE_CONFIRMATION, so the renderer finds a cause. A null or empty list returns
 * to MAIN. Both error actions print the trace and start the view model's error flow.
 */
package app.awards

import com.dorvono.peppersdk.model.causes.Cause

// Action 0 handles the loaded causes; any other action handles an error.
class RewardDetailsSubscriber(
    private val viewModel: AwardsViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val causes = p1 as List<Cause>?

                if (causes.isNullOrEmpty()) viewModel.navigationSubject.onNext(RewardDetailsStep.MAIN)
                else {
                    // This must come before the navigation emission, because the renderer reads
                    // selectedCauses.value as soon as the step arrives.
                    viewModel.selectedCauses.onNext(causes)
                    viewModel.navigationSubject.onNext(RewardDetailsStep.DONATE_CONFIRMATION)
                }
            }

            1 -> {
                val error = p1 as Throwable

                error.printStackTrace()
                // The error flow is deferred through whenReady rather than started immediately.
                viewModel.whenReady {
                    viewModel.startErrorFlow(cause = error, callback = viewModel::handleError)
                }
            }

            else -> {
                val error = p1 as Throwable

                error.printStackTrace()
                viewModel.whenReady {
                    viewModel.startErrorFlow(cause = error, callback = viewModel::handleError)
                }
            }
        }
    }
}
