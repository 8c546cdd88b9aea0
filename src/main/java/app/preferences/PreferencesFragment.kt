package app.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkin2.TipManager
import app.checkout3.MultiplexLambda
import app.sheet.ActionDetailsHost
import app.util.ViewUtils
import com.elnono.tenants.tenantname.databinding.FragmentPreferencesBinding

/**
 * Preferences screen: the default tip row and the marketing opt-in row, both driven by the
 * presenter's subjects.
 */
class PreferencesFragment : PreferencesHiltFragment<ModuleScope, PreferencesViewModel, FragmentPreferencesBinding>(), ModuleScope {

  lateinit var tipManager: TipManager

  val fragment = this

  private val tag = "fragPreferences"

  /**
   * The title is computed lazily on first read and cast to String there.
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

  /**
   * Loads the user first so the subjects observed below receive the tip and marketing values.
   */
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
        // The tip row shows only when isTipUnconfigured() is true.
        ViewUtils.setVisible(defaultTipContainer, presenter.isTipUnconfigured())
        // Reads the container's visibility just set, so the divider always matches the tip row.
        ViewUtils.setVisible(divider, ViewUtils.isVisible(defaultTipContainer))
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
        // Type 0 writes each tip into the amount text; type 1 sets the switch from each Boolean.
        ViewUtils.observe(presenter.refreshSubject, CallbacksPreferencesFragment(fragment, 0))
        ViewUtils.observe(presenter.loadingStateSubject, CallbacksPreferencesFragment(fragment, 1))
      }
    }
  }
}
