package app.account

import app.actions2.ActionLambda
import com.dorvono.peppersdk.model.users.User
import product.menu.OptionSelection
import product.menu.OptionTarget

/**
 * A tapped section opens its screen through the view model once the view is attached; the
 * sign-up benefits row leads nowhere.
 */
fun AccountFragment.onSectionClick(section: OptionSelection) {
    val action = when (section.target) {
        OptionTarget.HISTORY -> ActionLambda.openHistory
        OptionTarget.PAYMENT_METHODS -> ActionLambda.showSimpleDialog
        OptionTarget.USER_DETAILS -> ActionLambda.openProfile
        OptionTarget.PREFERENCES -> ActionLambda.openPreferences
        else -> return
    }
    presenter.whenReady(action)
}

/** Hands the built sections to the list (the body is SetSectionsCoroutine). */
fun AccountFragment.applySections(sections: List<OptionSelection>) {
    SetSectionsCoroutine(this, sections, null).invokeSuspend(Unit)
}

/** Fills the header from the user, or the signed-out state for null (BindProfileCoroutine). */
fun AccountFragment.bindProfile(user: User?) {
    BindProfileCoroutine(this, user, null).invokeSuspend(Unit)
}
