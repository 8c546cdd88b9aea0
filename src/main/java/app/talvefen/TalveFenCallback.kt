/*
 * A no-argument callback whose index selects the action on its fragment: 0 returns the screen
 * title string, 1 submits the login, and any other index presses back; the last two return Unit.
 */
package app.talvefen

import com.gourmetburgerkitchen.app.R

// index 0: screen title, 1: submit the login, otherwise: navigate back
class TalveFenCallback : () -> Any {
    constructor(owner: TalveFenFragment, index: Int) {
        this.index = index
        this.owner = owner
    }

    override fun invoke(): Any {
        when (index) {
            0 -> return owner.resourceManager.getString(R.string.verified_login_screen_title)
            1 -> owner.submitLogin()
            else -> owner.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return Unit
    }

    val index: Int
    val owner: TalveFenFragment
}
