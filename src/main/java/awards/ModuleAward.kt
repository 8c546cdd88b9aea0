package awards

import app.tenant.TenantConfig
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.view.Module

/**
 * The award a loyalty balance module stands for, so the home screen's balance card can be set up
 * and opened like an award card: its id is the module's balance (scheme) id, its title the
 * module's title, its visualisation the module's, and its template PSEUDO_CURRENCY (a points
 * balance). GUESS: what the tenant settings and the flag (true for the click handlers, false for
 * the card's setup) change is not known from the callers; both lookups give the same award.
 */
@Suppress("UNUSED_PARAMETER")
fun findModuleAward(tenantConfig: TenantConfig, module: Module, forClick: Boolean): Award {
    val properties = module.properties
    return Award(
        properties?.balanceId ?: module.id,
        module.title,
        "PSEUDO_CURRENCY",
        properties?.visualisation
    )
}
