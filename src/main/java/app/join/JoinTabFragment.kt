/*
 * Shows the join-by-PIN screen, with the fragment acting as its own presenter. initViews styles
 * the scroll view, PIN field, copy text and done button through uiDecorator. It then wires the
 * done button, the keyboard done action and text changes to action objects that carry numeric
 * codes and this fragment. The done button starts enabled only when configData is set and the PIN
 * field already holds exactly four characters.
 */
package app.join

import app.util.ViewUtils

import app.checkout.PreOrderActions
import app.checkout2.ActionClickListener
import app.colors.Colors
import app.rx3.ButtonClickAction
import app.sheet.ActionDetailsHost
import app.tabs.TabFragmentRef
import app.tabs.TabViewModel

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gourmetburgerkitchen.app.R

import app.databinding.FragmentJoinTabBinding

internal class JoinTabFragment : BaseFragment3<FragmentJoinTabBinding>() {
  public var configData: TabFragmentRef? = null

  private val titleLazy by lazy {
    getString(R.string.join_tab_with_pin)
  }

  private val self = this

  private val screenTag: String = "fragJoinTab"

  public override fun createBinding(): (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentJoinTabBinding
    = JoinTabBindingInflater

  override val screenName: String get() {
    return screenTag
  }

  override val title: String get() {
    return titleLazy
  }

  public override val presenter: ActionDetailsHost
    get() = self

  public override fun initViews() {
    with(binding) {
      with(uiDecorator) {
        styleBackground(scrollView)
        styleEditText(pinEt)
        // Done button: full colour when enabled, faded otherwise
        val fab: FloatingActionButton? = doneBtn
        if (fab != null) {
          // A state list uses the first entry that matches, so the enabled state comes first and
          // the empty array catches every other state; a disabled button gets buttonColor passed
          // through Colors.withAlpha with 100.
          val states = arrayOf(intArrayOf(android.R.attr.state_enabled), IntArray(0))
          val stateColors = IntArray(2)
          stateColors[0] = colors.buttonColor
          stateColors[1] = Colors.withAlpha(colors.buttonColor, 100)
          fab.backgroundTintList = ColorStateList(states, stateColors)
          fab.setColorFilter(colors.buttonTextColor)
        }
        styleTitle(joinTabCopy1Tv)
        styleTitle(joinTabCopy2Tv)
      }

      // Pixel units match getDimension, which returns the dimension already converted to pixels.
      pinEt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          resources.getDimension(R.dimen.text_huge))
      doneBtn.setOnClickListener(ActionClickListener(this@JoinTabFragment, 28, this))
      // With configData null the button stays disabled; otherwise a four-character PIN enables it,
      // while three or five leave it disabled.
      var pinComplete = false
      configData?.let {
        val pin = pinEt.text?.toString().orEmpty()
        it.fragment.presenter() as TabViewModel
        pinComplete = pin.length == 4
      }
      doneBtn.isEnabled = pinComplete
      ViewUtils.setOnDoneAction(pinEt, ButtonClickAction(this@JoinTabFragment, 5, this))
      ViewUtils.setOnTextChange(pinEt, PreOrderActions(this, 15, this@JoinTabFragment))
    }
  }

  companion object {
    const val defaultKey: Int = 0
    const val DEFAULT_KEY: Int = defaultKey
  }
}
