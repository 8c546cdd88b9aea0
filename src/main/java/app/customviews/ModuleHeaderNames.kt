package app.customviews

import com.dorvono.peppersdk.model.view.SecondaryAction

/** The tab a module header's secondary action opens (its action code), under the name ModuleContainer uses. */
internal val SecondaryAction.value: Int
    get() = actionCode

/** The colour of call-to-action text (a module header's secondary action): the tenant's tint colour. */
internal val app.theme.BaseColorScheme.cta: Int
    get() = tintColor
