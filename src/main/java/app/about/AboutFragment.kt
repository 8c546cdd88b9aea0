package app.about

import android.transition.TransitionManager
import android.view.ViewGroup
import app.checkin2.MarkdownScreen
import app.checkin2.MarkdownTextRenderer
import extensions.setVisible as showViewIf
import com.gourmetburgerkitchen.app.R
import app.checkout4.FragmentAboutBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject

class AboutFragment : HiltBaseFragment<AboutView, TimerViewModel, FragmentAboutBinding>(), AboutView {

    @Inject lateinit var markdownManager: MarkdownTextRenderer

    /**
     * The fragment serves as its own AboutView.
     */
    override val viewModel: AboutView = this

    private val ui get() = uiDecorator

    override val screenName = "fragAbout"
    override val title: String by lazy { getString(R.string.about_screen_title) }

    override fun createBinding() = FragmentAboutBinding::inflate

    override fun initViews() {
        ui.styleProgressBar(binding.progressBar)
        ui.styleTextView(binding.markdownView)
        ui.styleTextView(binding.versionTv)
        ui.styleTextView(binding.faqTv)
        ui.styleTextView(binding.getInTouchTv)
        ui.styleTextView(binding.copyrightTv)
        ui.styleTextView(binding.termsTv)
        ui.styleTextView(binding.privacyTv)
        // A null controlsContainer skips the card styling.
        binding.controlsContainer?.run {
            setCardBackgroundColor(ui.config.anchorBackgroundColor)
            ui.styleCard(this)
        }
        ui.styleDivider(binding.divider1)
        ui.styleDivider(binding.divider2)

        // doOnSubscribe shows the loader before any work starts, and doFinally hides it after
        // success, error or disposal. An error is only printed, so the markdown view keeps its
        // previous text. The disposable goes to addDisposable2.
        markdownManager
            .getAppMarkdown(MarkdownScreen.ABOUT)
            .map { markdownManager.render(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .doFinally { showLoading(false) }
            .subscribe({
                binding.markdownView.text = it
            }, {
                it.printStackTrace()
            })
            .let { addDisposable2(it) }

        binding.versionTv.text = getString(R.string.version_name_placeholder, "") + " 4.11.010"
        // The year is read each time initViews runs.
        binding.copyrightTv.text = "© ${Calendar.getInstance().get(Calendar.YEAR)} Sample Company"

        // Set copyright visibility
        val showCopyright = configDataManager.currentSettings?.appSettings?.showCopyright ?: true
        binding.copyrightTv.showViewIf(showCopyright)

        // Set get in touch visibility
        val getInTouchText = getString(R.string.get_in_touch)
        // An empty get_in_touch string hides the view.
        binding.getInTouchTv.showViewIf(getInTouchText.isNotEmpty())

        // Register click listeners
        binding.run {
            // Each dispatcher gets the fragment and a distinct integer (1 to 5 here, and 0 for
            // versionTv).
            termsTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 1))
            privacyTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 2))
            faqTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 3))
            copyrightTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 4))
            getInTouchTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 5))
            versionTv.setOnClickListener(ClickDispatcher(this@AboutFragment, 0))
        }
    }

    companion object {
        const val defaultFlag = 0
        const val DEFAULT_FLAG = 0
    }

    fun showLoading(show: Boolean) {
        // markdownView's parent must be a ViewGroup, or this cast throws.
        TransitionManager.beginDelayedTransition(binding.markdownView.parent as ViewGroup)
        binding.progressBar.showViewIf(show)
        binding.markdownView.showViewIf(!show)
    }
}
