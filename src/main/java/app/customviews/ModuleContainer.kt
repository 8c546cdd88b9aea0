/*
 * Shows one home-screen module inside a FrameLayout. It fetches the module for its moduleId from
 * the repository, checks that the module is valid, and rebuilds a vertical wrapper that holds an
 * inflated header and a flow or carousel module view. loadLayout drives this path: it shows a
 * centred progress bar during the fetch and passes each result to bindModule. The last bound
 * module is kept in an AtomicReference, and it decides whether a later result causes a rebuild,
 * whether attaching reloads, and which category refresh events apply. Attaching registers on the
 * event bus and may load; detaching unregisters, disposes pending fetches and forgets the module,
 * so the next attach loads again.
 */
package app.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.dorvono.peppersdk.model.view.Module
import org.greenrobot.eventbus.EventBus
import app.events.RefreshModuleCategoryEvent
import app.events.ScreenRefreshEvent
import app.checkout4.CtaItemBinding
import app.checkout.handlers.SessionStore
import app.checkout.handlers.PepperRepository
import app.navigation2.Section
import app.images.ImageViews.addToComposite as bind
import app.screens.ModuleRepository
import app.theme.BaseColorScheme
import app.tenant.TenantConfig
import app.ui.ModuleView
import app.ui.ModuleViewFactory
import app.ui.PreOrderController
import extensions.setVisible
import hi.d_2
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe as i_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class ModuleContainer (
    private val moduleId: String,
    private val layoutFetcher: ModuleRepository,
    private val templatedUiSettings: BaseColorScheme,
    private val ctaListenerFactory: PreOrderController,
    private val moduleEvents: ModuleViewFactory,
    private val storageHelper: SessionStore,
    private val sdkHelper: PepperRepository,
    private val eventBus: EventBus,
    private val configDataManager: TenantConfig,
    context: Context
) : FrameLayout(context) {

    companion object {
        /**
         * One random id shared by every instance; setLoading tags its progress bar with it and
         * later finds that bar by it among this container's views.
         */
        val progressId = UUID.randomUUID().hashCode()
    }

    /**
     * Records event-bus registration so onDetachedFromWindow unregisters only after a matching
     * register.
     */
    private var attached: Boolean = false
    private val dimension: Float by lazy {
        context.resources.getDimension(R.dimen.spacing_m)
    }
    /**
     * Written by bindModule and read by the attach logic and the category refresh handler;
     * onDetachedFromWindow resets it to null.
     */
    private val currentModule = AtomicReference<Module?>()
    private val disposables = CompositeDisposable()

    init {
        // Clipping is turned off here and on the wrapper built in bindModule, so children can draw
        // outside their bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun createModuleView(
        layoutInflater: LayoutInflater,
        newModule: Module
    ): ModuleView {
        // The display type derived from the module type picks the layout. The view is inflated
        // with attachToRoot false, so the caller adds it, and it gets a random id.
        return when (ModuleDisplayType.fromModuleType(newModule.moduleType)) {
            ModuleDisplayType.FLOW -> {
                layoutInflater.inflate(R.layout.v4_inc_module_flow, this, false) as ModuleView
            }
            ModuleDisplayType.CAROUSEL -> {
                layoutInflater.inflate(R.layout.v4_inc_module_carousel, this, false) as ModuleView
            }
        }.apply {
            (this as View).id = UUID.randomUUID().hashCode()
        }
    }

    fun createHeader(
        layoutInflater: LayoutInflater,
        newModule: Module,
        showTitleBar: Boolean
    ): LinearLayout {
        val view = layoutInflater.inflate(R.layout.v4_inc_module_header, this, false)
        // missingId moves forward as each required child is found, so the exception below names
        // the first child that d_2.h did not return.
        var missingId = R.id.secondaryAction
        val secondaryActionView: DefaultFontTextView? = d_2.h(view, R.id.secondaryAction) as DefaultFontTextView?
        if (secondaryActionView != null) {
            missingId = R.id.title
            val titleView: CustomFontTextView? = d_2.h(view, R.id.title) as CustomFontTextView?
            if (titleView != null) {
                val ctaBinding = CtaItemBinding(view as LinearLayout, secondaryActionView, titleView, 2)
                ctaBinding.root.id = UUID.randomUUID().hashCode()

                // A blank title hides the header in one of two ways. For the first module (index
                // 0, showTitleBar false) the whole root is hidden. For later modules only the
                // title and the secondary action are hidden, and the root stays.
                if (newModule.title.isNullOrBlank()) {
                    if (showTitleBar) {
                        titleView.setVisible(false)
                        secondaryActionView.setVisible(false)
                    } else {
                        ctaBinding.root.setVisible(false)
                    }
                } else {
                    titleView.setTextColor(templatedUiSettings.textColor)
                    titleView.text = newModule.title
                    val secondaryAction = newModule.secondaryAction
                    // The secondary action is shown and made clickable only when it has a title.
                    // Otherwise it is made INVISIBLE, which keeps its space in the row.
                    if (secondaryAction != null && secondaryAction.hasTitle()) {
                        secondaryActionView.setVisible(true)
                        secondaryActionView.setTextColor(templatedUiSettings.cta)
                        secondaryActionView.text = secondaryAction.title

                        // The click listener comes from the PreOrderController and is built from
                        // the module type and the action's value.
                        ctaBinding.root.setOnClickListener(
                            ctaListenerFactory.createListener(
                                newModule.moduleType,
                                secondaryAction.value
                            )
                        )
                    } else {
                        secondaryActionView.visibility = View.INVISIBLE
                    }
                }
                return ctaBinding.linearRoot
            }
        }
        // A required child view is missing from the header layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shares the monitor with the synchronized block in bindModule, so adding or removing views
     * does not interleave. Example: with spacing_m at 16 px, the bar gets elevation 4 and 8 px top
     * and bottom margins.
     */
    @Synchronized
    fun setLoading(show: Boolean) {
        if (show) {
            val progressBar = ProgressBar(context).apply {
                id = progressId
                elevation = dimension / 4
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER
                ).apply {
                    setMargins(0, (dimension / 2).toInt(), 0, (dimension / 2).toInt())
                }
            }
            addView(progressBar)
        } else {
            // Removes at most the one view found with progressId; does nothing if none is present.
            findViewById<View>(progressId)?.also {
                removeView(it)
            }
        }
    }

    fun bindModule(module: Module) {
        // Results for any other module id are ignored.
        if (module.id != moduleId) return
        val currentModule = currentModule.get()
        // Rebuilds when nothing is bound yet or when the module differs by equality. AWARDS,
        // FAVOURITES and LOYALTY_BALANCE rebuild even when equal, so every reload of them redraws.
        if (currentModule == null
            || currentModule != module
            || when (module.moduleType) {
                Section.AWARDS,
                Section.FAVOURITES,
                Section.LOYALTY_BALANCE -> true
                else -> false
            }
        ) {
            // Stored before validation, so an invalid module is still remembered while the
            // container is left empty.
            this.currentModule.set(module)
            synchronized(this) {
                removeAllViews()

                if (isModuleValid(module)) {
                    val layoutInflater = LayoutInflater.from(context)
                    val showTitleBar = module.index != 0
                    val headerView = createHeader(layoutInflater, module, showTitleBar)

                    val moduleView = createModuleView(layoutInflater, module)
                    moduleView.bind(
                        sdkHelper,
                        storageHelper,
                        configDataManager,
                        moduleEvents,
                        module
                    )

                    val wrapperLayout = LinearLayout(context)
                    wrapperLayout.apply {
                        orientation = LinearLayout.VERTICAL
                        setClipChildren(false)
                        setClipToPadding(false)
                        addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        addView(moduleView.container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    }
                    addView(wrapperLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    fun loadLayout(bypassCache: Boolean) {
        // doOnSubscribe and doFinally show the progress bar for the whole fetch and remove it when
        // the fetch succeeds, fails or is disposed. A failed fetch binds nothing and leaves the
        // current views in place.
        val disposable = layoutFetcher.getLayout(moduleId, bypassCache)
            .doOnSubscribe {
                setLoading(true)
            }
            .doFinally {
                setLoading(false)
            }
            .subscribe({
                bindModule(it)
            }, { })
        // The subscription is passed to bind together with disposables, which onDetachedFromWindow
        // clears.
        bind(disposables, disposable)
    }

    /**
     * Null is invalid. A module of any type not checked below is valid.
     */
    fun isModuleValid(module: Module?): Boolean {
        if (module == null) {
            return false
        }

        when (ModuleDisplayType.fromModuleType(module.moduleType)) {
            ModuleDisplayType.FLOW -> {
                // A loyalty balance module needs a non-blank externalLoyaltyId on the stored user,
                // in both display types. A missing user counts as blank.
                if (module.moduleType == Section.LOYALTY_BALANCE
                    && storageHelper.user?.externalLoyaltyId.isNullOrBlank()
                ) {
                    return false
                }
            }
            ModuleDisplayType.CAROUSEL -> {
                // Marketing and primary action carousels need at least one item; a null item list
                // counts as empty.
                if (module.moduleType == Section.MARKETING || module.moduleType == Section.PRIMARY_ACTION) {
                    // If there are no items, this is not a valid module
                    if (module.items.isNullOrEmpty()) {
                        return false
                    }
                } else if (module.moduleType == Section.LOYALTY_BALANCE) {
                    if (storageHelper.user?.externalLoyaltyId.isNullOrBlank()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Loads the layout when needed and registers for event bus
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no module bound (first attach, or after a detach), the layout is always loaded from
        // cache. With a module already bound, it reloads only when the repository marks this
        // moduleId as enabled.
        currentModule.get()?.also {
            if (layoutFetcher.enabledModules[moduleId] == true) {
                loadLayout(false)
            }
        } ?: loadLayout(false)
        eventBus.register(this)
        attached = true
    }

    /**
     * Unregister from event bus
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            eventBus.unregister(this)
            attached = false
        }

        // Clearing disposes in-flight fetches. Resetting currentModule makes the next attach load
        // again.
        disposables.clear()
        currentModule.set(null)
    }

    @i_2
    fun onRefreshModuleCategory(event: RefreshModuleCategoryEvent) {
        val currentModule = currentModule.get()
        // Only a bound module whose type matches the event reloads, and it bypasses the cache.
        // With nothing bound, the event's type is compared against null.
        if (currentModule?.moduleType == event.moduleType) {
            loadLayout(true)
        }
    }

    /** The home's settings, user and layout were loaded again (pull to refresh): the module is shown as now stored. */
    @i_2
    fun onScreenRefresh(event: ScreenRefreshEvent) {
        // Uses the cache, unlike the category refresh, so bindModule's equality check may skip the
        // rebuild.
        loadLayout(false)
    }
}
