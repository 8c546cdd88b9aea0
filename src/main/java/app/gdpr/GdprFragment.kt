/*
 * Shows the GDPR marketing consent screen. When views are set up, the switch starts off and submit
 * starts disabled. The body text is filled from the configured marketing explanation, and the
 * terms text is linkified. The switch and submit button each get a ProfileClickListener, told
 * apart by index 0 and 1.
 */
package app.gdpr

import android.view.View
import app.checkout4.ActivityActiveUserGdprEnrollmentBinding
import app.format.PriceFormatUtils
import app.checkin2.GdprLinkFormatter
import app.sheet.ActionDetailsHost
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

class GdprFragment : BaseProfileFragment<ProfileView, ProfilePresenter, ActivityActiveUserGdprEnrollmentBinding>(), ProfileView {
    /**
     * A null title means this screen supplies no title text.
     */
    override val title: String?
        get() = null

    /**
     * Must be assigned before initViews, which uses it to linkify the terms text.
     */
    lateinit var termsTextHelper: GdprLinkFormatter

    override val screenName = "gdpr"

    override fun createBinding() = GdprInflater::inflate

    override val viewModel: ProfileView = this

    override fun initViews() {
        with(binding) {
            incGdprLayout.run {
                (tertiaryView as DefaultSwitch).isChecked = false
                // Submit lives on the outer binding, not the included GDPR layout, so it is
                // reached through the with receiver.
                val submitButton: View = this@with.submit
                submitButton.isEnabled = false
                val marketingTermsExplain = configDataManager.marketingTermsExplain()
                (primaryView as DefaultFontTextView).text = getString(R.string.gdpr_body, PriceFormatUtils.formatText(marketingTermsExplain))
                termsTextHelper.linkifyGdprText(quaternaryView as DefaultFontTextView)
                (tertiaryView as DefaultSwitch).setOnClickListener(ProfileClickListener(this@GdprFragment, 0))
                submitButton.setOnClickListener(ProfileClickListener(this@GdprFragment, 1))
            }
        }
    }

    companion object {
        const val `$stable` = 0
    }
}
