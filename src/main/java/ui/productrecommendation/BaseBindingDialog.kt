package ui.productrecommendation

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.factory.ServiceComponent
import app.tenant.TenantConfig
import app.theme.ThemeManager
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt-style base of the recommendation sheet: on attach, its fields come from the fragment
 * component (the ServiceComponent, which is the sheet's ProductRecommendationListener), once; the
 * cast in inject means only ProductRecommendationDialog may extend it.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : app.sheet.BaseBindingDialog<VB>() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = FragmentComponentManager(this).generatedComponent() as ServiceComponent
            val dialog = this as ProductRecommendationDialog
            dialog.themeManager = component.appComponent.themeManagerProvider.get() as ThemeManager
            dialog.configDataManager = component.appComponent.tenantConfigProvider.get() as TenantConfig
        }
    }
}
