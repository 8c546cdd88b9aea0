package app.actiondetails

import app.tenant.TenantConfig
import com.dorvono.peppersdk.model.settings.PaymentsSettings
import com.dorvono.peppersdk.model.settings.TenantSettings

// The home screen's top-up dialog amounts (ActionHandler index 4) under the names it reads them by.

/** The default top-up amount of the tenant's current settings (the dialog's confirm button); 0 when none. */
internal val TenantConfig.amount: Int
    get() = currentSettings?.paymentsSettings?.topupAmountDefault ?: 0

/** The tenant's payment settings. */
internal val TenantSettings.payments: PaymentsSettings?
    get() = paymentsSettings

/** The alternative top-up amount (the dialog's cancel button). */
internal val PaymentsSettings.limit: Int
    get() = topupAmountAlternative
