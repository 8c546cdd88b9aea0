package app.rx2

import app.tenant.TenantConfig

/** The amount in the tenant's currency (see [CurrencyFormatter.formatCurrency]). */
fun TenantConfig.formatCurrency(value: Double): String = CurrencyFormatter.formatCurrency(this, value)
