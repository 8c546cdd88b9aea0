package app.sheet

import androidx.viewbinding.ViewBinding

/**
 * The binding dialog base ([BaseBindingFragment]) under the name the custom tip dialog's Hilt base
 * extends: the Hilt base injects [themeManager], [eventBus] and [appResources].
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BaseBindingFragment<VB>()
