package app.order

import androidx.fragment.app.FragmentManager
import app.tenant.AppResources
import app.tenant.TenantConfig
import product.menu.CustomisableProduct

/** Whether the product may be added now, after the checks that [OrderItemUtils] runs. */
fun CustomisableProduct.observeProductStatus(
    resourceManager: AppResources,
    configDataManager: TenantConfig,
    fragmentManager: FragmentManager
): io.reactivex.x_2<Boolean> =
    @Suppress("UNCHECKED_CAST")
    (OrderItemUtils.observeProductStatus(this, resourceManager, configDataManager, fragmentManager) as io.reactivex.x_2<Boolean>)
