package pricing

import app.rx2.CurrencyFormatter
import app.tenant.TenantConfig

/** Formats prices in the tenant's currency. */
object PriceFormatter {
    @JvmStatic
    fun format(config: TenantConfig?, value: Double): String = CurrencyFormatter.formatCurrency(config, value)
}
