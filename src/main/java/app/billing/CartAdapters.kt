package app.billing

import app.tenant.TenantConfig
import app.theme.ThemeManager

/**
 * The bill's list adapter made with the parameter names the bill screen passes: [reverse] lists the
 * lines in reverse order.
 */
fun CartAdapter(reverse: Boolean, uiDecorator: ThemeManager, configDataManager: TenantConfig): app.cart.CartAdapter =
    app.cart.CartAdapter(reverse, uiDecorator, configDataManager)
