/*
 * Shows one content module: initViews reads a ModuleItemProperties from the arguments and fills
 * the header, subtitle, markdown body, banner image and action button of the binding that
 * NativeFragmentBinder builds. Body links become UrlClickSpan so that taps reach this fragment.
 * The image load and the button click go to helper objects that keep a reference back to the
 * fragment. The fragment is its own ActionDetailsHost, and uiDecorator styling is applied after
 * the content.
 */
package app.base

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkin2.MarkdownTextRenderer
import app.checkout2.ActionClickListener
import app.checkout3.MultiplexLambda
import app.checkout3.SwitchFunction
import app.checkout4.FragmentNativeBinding
import app.codes.PostedAction
import app.sheet.ActionDetailsHost
import app.transition.UrlClickSpan
import com.dorvono.peppersdk.model.view.ModuleItemProperties
import injection.ViewModelFactory
import app.util.ViewUtils

class NativeFragment : HiltBaseFragment<Any?, DefaultViewModel, FragmentNativeBinding>(), ActionDetailsHost {

    val self: NativeFragment = this

    override val screenName: String
        get() = "native"

    /**
     * Returns the fragment itself, so the base class's view model slot holds this host rather than
     * a separate object.
     */
    override val viewModel: ActionDetailsHost
        get() = self

    lateinit var viewModelFactory: ViewModelFactory
    /**
     * MultiplexLambda runs at most once, on the first read of title, and its result must be a
     * String or the cast in title throws.
     */
    val titleProvider = lazy(MultiplexLambda(18, this))
    override val title: String
        get() = titleProvider.value as String

    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNativeBinding> {
        return NativeFragmentBinder
    }

    lateinit var markdownManager: MarkdownTextRenderer

    /** Fills the user placeholders of the links the content opens (SwitchFunction kind 26). */
    lateinit var urlWrapManager: javax.inject.Provider<app.checkin2.UserPlaceholderResolver>

    override fun initViews() {
        // If the argument is missing or of another type, the method returns at once, so neither
        // content nor uiDecorator styling is applied; a null moduleContent skips only the content
        // part.
        val mips = arguments?.getSerializable("ModuleItemProperties") as? ModuleItemProperties
            ?: return
        val props = mips.moduleContent
        binding.apply {
            props?.let { content ->
                headerTv.text = content.title
                ViewUtils.setShown(headerTv, !content.title.isNullOrBlank())
                subtitleTv.text = content.subtitle
                ViewUtils.setShown(subtitleTv, !content.subtitle.isNullOrBlank())
                val span = markdownManager.render(content.body)
                // valueOf gives an editable SpannableStringBuilder, so spans can be swapped in
                // place.
                val spanText = SpannableStringBuilder.valueOf(span)
                // Route link clicks through the fragment instead of the default URLSpan handling
                spanText.getSpans(0, spanText.length, URLSpan::class.java).forEach { span ->
                        val url = span.url
                        // The replacement covers the same start and end as the original URLSpan,
                        // so the linked text stays the same.
                        spanText.setSpan(
                            UrlClickSpan(
                                url,
                                SwitchFunction(26, this@NativeFragment)),
                            spanText.getSpanStart(span),
                            spanText.getSpanEnd(span),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    // This leaves only the UrlClickSpan on that range.
                    spanText.removeSpan(span)
                    }
                bodyTv.text = spanText
                // Without LinkMovementMethod, taps on the clickable spans would not be delivered.
                bodyTv.movementMethod = LinkMovementMethod.getInstance()

                if (content.imageUrl.isNullOrBlank()) {
                    ViewUtils.setShown(image, false)
                } else {
                    ViewUtils.setShown(image, true)
                    val imageUrl = content.imageUrl
                    // The load runs later from the image view's message queue, after the current
                    // pass; the URL was checked non-blank just above.
                    image.post(PostedAction(image, 25, imageUrl))
                }
                if (!content.buttonTitle.isNullOrBlank()) {
                    ViewUtils.setShown(actionBtn, true)
                    actionBtn.text = content.buttonTitle
                    // With a title but a blank buttonUrl, the button is shown with no click
                    // listener from this code.
                    if (!content.buttonUrl.isNullOrBlank()) {
                        actionBtn.setOnClickListener(ActionClickListener(this@NativeFragment, 7, content))
                    }
                } else {
                    ViewUtils.setShown(actionBtn, false)
                }
            }

            uiDecorator.styleText(headerTv)
            uiDecorator.styleText(subtitleTv)
            uiDecorator.styleText(bodyTv)
            uiDecorator.styleButton(actionBtn)
            uiDecorator.styleCard(imageViewContainer)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
