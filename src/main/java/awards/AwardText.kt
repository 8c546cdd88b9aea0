package awards

import app.tenant.TenantConfig
import com.dorvono.peppersdk.model.awards.Award
import java.util.IllegalFormatException
import java.util.Locale

/**
 * A ticker card's text with the award's numbers put in: {{points}} (or {{availablePoints}}) the
 * points the user holds, {{currentPoints}} those earned towards the next redemption,
 * {{redemptionRate}} the points one redemption needs and {{currency}} the tenant's currency code;
 * a %d placeholder takes the points held as well. Without an award the numbers are 0, the value
 * the tickers roll from. Null text stays null.
 */
fun formatText(award: Award?, text: String?, configDataManager: TenantConfig): String? {
    if (text == null) return null
    val points = award?.availablePoints ?: 0
    var result = text
        .replace("{{points}}", points.toString())
        .replace("{{availablePoints}}", points.toString())
        .replace("{{currentPoints}}", (award?.current ?: 0).toString())
        .replace("{{redemptionRate}}", (award?.redemptionRate ?: 0).toString())
    if (result.contains("{{currency}}")) {
        result = result.replace("{{currency}}", configDataManager.currencyCode() ?: "")
    }
    if (!result.contains("%d")) return result
    return try {
        String.format(Locale.getDefault(), result, points)
    } catch (e: IllegalFormatException) {
        result
    }
}
