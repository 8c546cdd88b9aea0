/*
 * Shows markdown text taken from a content argument, or rendered from a type argument when there
 * is no content. initViews styles the views and builds one reactive chain from MarkdownCallback
 * steps chosen by index. The chain moves work onto the computation scheduler and then back to the
 * Android main thread. It marks the content visible on subscription and puts the result into
 * markdownView, or an error into it on the type path. Each subscription is added to disposables.
 */
package app.markdown

import android.text.method.LinkMovementMethod
import app.awards.LambdaConsumer
import databinding.FragmentMarkdownBinding
import app.signup.FunctionAdapter
import app.checkin2.MarkdownScreen
import app.checkin2.MarkdownTextRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.k_2
import io.reactivex.internal.operators.single.m_2
import io.reactivex.schedulers.Schedulers
import lambdas.TaggedCallable
import pricing.PriceFormatUtils
import runnables.Because
import rx.RxConstants
import app.sheet.ActionDetailsHost
import app.checkout3.MultiplexLambda

class MarkdownFragment : PresenterHiltFragment<Any, ContentPresenter, FragmentMarkdownBinding>()
    , ActionDetailsHost {

  companion object {

    const val DEFAULT_FLAG = 0

    // Created once when the class is loaded.
    init {
      PriceFormatUtils()
    }
  }

  /**
   * Must be set before initViews takes the type path, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var markdownManager: MarkdownTextRenderer

  val self: MarkdownFragment = this

  /**
   * Evaluated on each read, so it reflects the current arguments.
   */
  override val screenName: String get() = "fragMarkdown:$markdownType"

  /**
   * The content argument is read once, on first access, so later argument changes are not seen
   * here, unlike markdownType.
   */
  val contentLazy: Lazy<String?> = lazy {
    arguments?.getString("content")
  }

  /**
   * Falls back to MarkdownScreen.NONE when arguments are missing or the type entry is absent or of
   * another class.
   */
  val markdownType: MarkdownScreen
    get() = (arguments?.getSerializable("type")
      as? MarkdownScreen) ?: MarkdownScreen.NONE


  /**
   * The flag goes into a runnable posted to the content view, so it runs later rather than during
   * this call; requireViewBinding needs the view to exist now.
   */
  fun setContentVisible(visible: Boolean) {
    val binding = requireViewBinding() as FragmentMarkdownBinding
    binding.content.post(Because(this, 1, visible))
  }

  override fun createBinding() = MarkdownBindingFactory

  override val title: String? get() {
    // The title is the raw content string, or the screen's title when only a type was given.
    return contentLazy.value ?: MultiplexLambda(24, this).title()
  }

  override val viewModel: ActionDetailsHost get() {
    return self
  }

  override fun initViews() {
    val binding = requireViewBinding() as FragmentMarkdownBinding
    val styler = themeStyler()
    val background = binding.content
    // binding.content is the root FrameLayout from MarkdownBindingFactory.
    if (background != null) {
      background.setBackgroundColor(styler.colors.backgroundColor)
    }
    themeStyler().styleProgressBar(binding.progressBar)
    val textStyler = themeStyler()
    textStyler.styleText(binding.markdownView)
    binding.markdownView.movementMethod = LinkMovementMethod.getInstance()
    val content = arguments?.getString("content")
    val bg = disposables
    // Content takes priority over the type; the type path runs only when the content argument is
    // absent.
    if (content != null) {
      val observable = k_2(TaggedCallable(this, 2, content), 1)
        .j(Schedulers.computation())
        .g(AndroidSchedulers.mainThread())
      val onSubscribe = h_2(observable, LambdaConsumer(6, MarkdownCallback(this, 4)), 2)
      val disposable = io.reactivex.internal.operators.maybe.g_2(
        onSubscribe,
        5,
        MarkdownFragmentAction(this, 1)
      )
      val disposable1 = disposable.subscribe(
        LambdaConsumer(7, MarkdownCallback(this, 5)),
        LambdaConsumer(8, MarkdownCallback(this, 6))
      )
      bg.add(disposable1)
    } else {
      val renderQuery = TaggedCallable(markdownManager, 8, markdownType)
      // The type path passes the renderer query through RxConstants.filter before MarkdownCallback
      // index 0 turns it into text.
      val filtered = k_2(renderQuery, 1)
        .b(RxConstants.filter)
      val rendered = m_2(filtered, FunctionAdapter(21, MarkdownCallback(this, 0)), 1)
        .j(Schedulers.computation())
        .g(AndroidSchedulers.mainThread())
      val onSubscribe = h_2(rendered, LambdaConsumer(3, MarkdownCallback(this, 1)), 2)
      val onComplete = io.reactivex.internal.operators.maybe.g_2(
        onSubscribe,
        5,
        MarkdownFragmentAction(this, 0)
      )
      val updateAction = onComplete.subscribe(
        LambdaConsumer(4, MarkdownCallback(this, 2)),
        LambdaConsumer(5, MarkdownCallback(this, 3))
      )
      bg.add(updateAction)
    }
  }
}
