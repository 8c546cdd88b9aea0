/*
 * One class acts as two callbacks chosen by index. Index 0 expects a User and sends
 * closeCardDialog; any other index expects a Throwable and forwards it wrapped in a MultiLambda.
 */
package app.gdpr

import app.checkout.flow.MultiLambda
import app.screens.ScreenCommands
import com.dorvono.peppersdk.model.users.User

class GdprUserLambda(val owner: ProfilePresenter, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val user = p1 as User
                owner.whenReady(ScreenCommands.closeCardDialog)
            }
            else -> {
                val error = p1 as Throwable
                owner.whenReady(MultiLambda(error, 18, owner))
            }
        }
    }
}
