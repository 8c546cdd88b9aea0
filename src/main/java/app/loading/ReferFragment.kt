/*
 * Shows the refer screen. The fragment supplies its own binding inflater, title and screen name,
 * fills its views in initViews and hands the share action to its presenter. referText gets one of
 * two messages, depending on whether loyalty is enabled and the loyalty count is above zero.
 */
package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.sheet.ActionDetailsHost
import app.loading.LoadingPresenter as ScopeHolder
import app.format.countArgument
import args.NamedArgument
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.FragmentReferBinding

class ReferFragment : HiltBaseFragment<Any, ScopeHolder, FragmentReferBinding>(), ActionDetailsHost {
    /**
     * The string is looked up on the first read of title and then reused, not resolved at
     * construction.
     */
    private val trackingNameLazy = lazy { resourceManager().getString(R.string.title_refer_and_get_free_pt) }
    /**
     * The fragment serves as its own view model.
     */
    override val viewModel: ReferFragment = this
    override val screenName: String = "fragRefer"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferBinding
        get() = ReferBindingInflater

    override val title: String
        get() = trackingNameLazy.value

    override fun onResume() {
        super.onResume()
        // Hides the keyboard on every resume, but only while the fragment is attached to an
        // activity.
        val activity = activity
        if (activity != null) {
            ViewUtils.hideKeyboard(activity)
        }
    }

    override fun initViews() {
        presenter().setupTitle(binding().copyTitleTv)
        presenter().setupMessage(binding().referText)
        presenter().setupMessage(binding().advisoryTv)
        presenter().setupButton(binding().referButton)

        binding().banner.setImageDrawable(resourceManager().getDrawableByName("referral_banner"))
        // This assignment runs after setupMessage on referText. The loyalty text needs a
        // loyaltyCount above zero and non-null settings with loyalty enabled. For example, a count
        // of 3 fills in "3" and the plural form for 3, while null settings give the no-loyalty
        // text.
        binding().referText.text = if (configDataManager().loyaltyCount > 0 && configDataManager().settings()?.isLoyaltyEnabled == true) {
            resourceManager().getString(
                R.string.referral_text,
                countArgument(configDataManager().loyaltyCount.toString()),
                NamedArgument("items", resourceManager().getQuantityString(R.plurals.reward_currency_unit, configDataManager().loyaltyCount)),
            )
        } else {
            resourceManager().getString(R.string.referral_text_no_loyalty)
        }

        binding().referButton.setOnClickListener {
            presenter().shareReferralCode()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
