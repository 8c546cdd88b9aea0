/*
 * Runs the preferences screen: it inflates its layout through PreferencesInflater, loads the user,
 * styles the rows and wires their clicks. It then mirrors the presenter's tip and marketing
 * streams into the views through callbacks. Tip confirmation and the update-success notice both go
 * through showOrQueueDialog.
 */
package app.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkin2.TipManager
import app.checkout2.ActionClickListener
import app.dialog.DialogType
import app.format.PriceFormatUtils
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User
import com.gourmetburgerkitchen.app.R
import app.checkout3.MultiplexLambda
import app.sheet.ActionDetailsHost
import app.util.ViewUtils
import com.elnono.tenants.tenantname.databinding.FragmentPreferencesBinding

class PreferencesFragment : PreferencesHiltFragment<ModuleScope, PreferencesViewModel, FragmentPreferencesBinding>(), ModuleScope {

  lateinit var tipManager: TipManager

  val fragment = this

  private val tag = "fragPreferences"

  /**
   * Computed on the first read of title and cached afterwards. The result is cast to String, so it
   * must yield one.
   */
  private val tagLazy = lazy(MultiplexLambda(26, this))

  override fun getCreateBindingArg(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPreferencesBinding> =
    PreferencesInflater

  override val screenName
    get() = tag

  override val title: String
    get() = tagLazy.value as String

  override val viewModel: ActionDetailsHost
    get() = fragment

  override fun initViews() {
    val p1 = presenter
    p1.loadUser()
    val typedBinding = binding
    val uiDecorator = fragment.uiDecorator
    with(uiDecorator) {
      with(typedBinding) {
        styleText(defaultTipLabelTv)
        styleText(defaultTipAmountTv)
        styleText(receiveMarketingTv)
        styleSwitch(receiveMarketingSwitch)
        styleDivider(divider)
        val defaultTipContainer = defaultTipContainer
        // The tip row is shown only while the presenter reports the tip as unconfigured. The
        // divider copies that row's visibility, so this line has to run before the next.
        ViewUtils.setVisible(defaultTipContainer, presenter.isTipUnconfigured())
        ViewUtils.setVisible(divider, ViewUtils.isVisible(defaultTipContainer))
        // Click kind 0 handles the tip row and kind 1 the marketing row.
        defaultTipContainer.setOnClickListener(
          PreferencesClickListener(
            fragment, 0
          )
        )
        val receiveMarketingContainer = receiveMarketingContainer
        receiveMarketingContainer.setOnClickListener(
          PreferencesClickListener(
            fragment, 1
          )
        )
        // Tip values refresh the amount text (kind 0), and loading-state values set the marketing
        // switch (kind 1).
        ViewUtils.observe(presenter.refreshSubject, CallbacksPreferencesFragment(fragment, 0))
        ViewUtils.observe(presenter.loadingStateSubject, CallbacksPreferencesFragment(fragment, 1))
      }
    }
  }

  /** Asks before the picked tip becomes the default; confirming saves it (ActionClickListener kind 15). */
  fun confirmDefaultTip(tip: Tip) {
    val dialog = PriceFormatUtils.newDialog(DialogType.CONFIRM, getString(R.string.preferences_default_tip), tipManager.formatTip(tip))
    // The tip is captured in the listener, so confirming acts on this tip even if another one is
    // picked later.
    dialog.primaryClickListener = ActionClickListener(this, 15, tip)
    showOrQueueDialog(dialog)
  }

  /** Tells the user that the change to their details was saved. */
  fun onUserUpdated(user: User) {
    showOrQueueDialog(PriceFormatUtils.newDialog(DialogType.USER_UPDATE_SUCCESS, null, getString(R.string.dialog_user_update_success_text)))
  }

  companion object {
    /** Read by the click listeners' cases (a static read of the screen class). */
    const val REQUEST_CODE = 0
  }
}
