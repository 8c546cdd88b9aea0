/*
 * Drives a pager-style awards carousel. getCount and instantiateItem pick one page per position by
 * checking, in this order, the login state, the phone-loyalty placeholder, an empty awards list
 * and then the list itself. loadAwards fetches the user's awards through AwardsFetchHandler
 * objects, which write the shared awards list. The loading flag and callback.refresh() bracket
 * that request, so the carousel redraws once to show the spinner page and again when results
 * arrive.
 */
package app.awards2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.awards.ui.BaseAwardCardView as AwardView
import app.awards.ui.TickerAwardCardView as PointsAwardView
import app.awards.ui.EventAwardCardView as ProgressAwardView
import app.awards.ui.SimpleAwardCardView as SimpleAwardView
import carousel.ViewType
import colors.ColorMixer
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.awards.AwardTemplateType
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.view.Module
import databinding.OtaInfoDialogBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.tenant.TenantConfig
import models.Wrapper
import app.ui.ModuleViewFactory
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import awardviews.AwardListMappers
import java.util.concurrent.atomic.AtomicBoolean

class AwardsCarouselAdapter(val pepperSdk: PepperRepository, private val storageHelper: SessionStore, private val configDataManager: TenantConfig, private val moduleItemFactory: ModuleViewFactory, module: Module) : AwardsAdapterContract {

    /**
     * Written by loadAwards when the request is subscribed and in doFinally. instantiateItem reads
     * it to choose between the spinner page and the empty placeholder.
     */
    private val loading = AtomicBoolean(false)

    /** Set while an awards fetch runs (the carousel shows a spinner page meanwhile). */
    val isLoading: AtomicBoolean get() = loading

    private val disposables = CompositeDisposable()

    /**
     * Filled and cleared only by AwardsFetchHandler callbacks; instantiateItem indexes it directly
     * by page position.
     */
    val awards = ArrayList<Award>()

    override fun getViewType(): Int = ViewType.DOUBLE.id

    override fun getCount(): Int
        {
            // One page when logged out, when the list is empty or when the loyalty placeholder
            // applies; otherwise one page per award, capped at 30. For example, 45 awards give 30
            // pages, so positions stay inside the list.
            return minOf(if (!storageHelper.isUserLoggedIn() || awards.size == 0 || shouldShowPlaceholder()) 1 else awards.size, 30)
        }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        return (if (!storageHelper.isUserLoggedIn()) {
            moduleItemFactory.createPlaceholderView(collection, moduleItemFactory.imageProvider.getImage("awards_placeholder"))

        } else if (shouldShowPlaceholder()) {
            moduleItemFactory.createLoyaltyPlaceholderView(collection)

        } else if (awards.size == 0) {
            // An empty list while a fetch runs shows the spinner card. An empty list after a
            // fetch, including a failed one, shows the awards placeholder image.
            if (loading.get()) {
                LayoutInflater.from(collection.context).inflate(R.layout.v4_inc_module_loading_item, collection, false)
                    .run {
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
                            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressBar))
                        val binding = OtaInfoDialogBinding(this as MaterialCardView, progressBar, 3)

                        val themeManager = moduleItemFactory.themeManager
                        themeManager.styleProgressBar(progressBar)
                        themeManager.style.let { binding.root.setCardBackgroundColor(ColorMixer.mix(0.85f, it.cardBackground, it.gradientColor)) }
                        themeManager.styleCard(binding.root)

                        binding.root
                    }
            } else {
                (LayoutInflater.from(collection.context).inflate(R.layout.v4_inc_module_item, collection, false) as ItemView)
                    .apply {
                        setImage(moduleItemFactory.imageProvider.getImage("awards_placeholder"))
                        moduleItemFactory.themeManager.styleCard(this)
                    }
            }

        } else {
            // Indexing stays in range only because getCount never returns more pages than there
            // are awards in this branch.
            val award = awards[position]
            val context = collection.context
            val themeManager = moduleItemFactory.themeManager
            // PROGRESS and POINTS templates get their own card types; every other template type
            // falls back to the simple card.
            val awardView: AwardView = when (award.getTemplateType()) {
                AwardTemplateType.PROGRESS -> ProgressAwardView(context, moduleItemFactory.eventDispatcher, themeManager)
                AwardTemplateType.POINTS -> PointsAwardView(context, themeManager, moduleItemFactory.configDataManager)
                else -> SimpleAwardView(context, themeManager)
            }

            awardView.apply {
                setUpWithAward(award)
                val clickHandler = moduleItemFactory.clickHandler
                setOnInfoClickListener { clickHandler.onAwardInfoClick(award) }
                setOnClickListener { clickHandler.onAwardClick(award) }
            }

        }).also {
            collection.addView(it)
        }
    }

    override fun loadAwards(callback: AwardsCallback) {
        if (storageHelper.isUserLoggedIn()) {
            // Kind 0 turns the wrapped user id into the awards request; kinds 1 and 2 below store
            // the result or clear the list.
            val fetchAwards = AwardsFetchHandler(this, 0)
            // The user id is read on the io scheduler, mapped on the computation scheduler and
            // delivered on the main thread, so the success and error handlers write the awards
            // list on the main thread.
            val fetchLoyaltyAwards = Single.fromCallable { Wrapper(storageHelper.getUserId()) }
                .subscribeOn(Schedulers.io())
                .flatMap { fetchAwards(it) as Single<List<Award>> }
                .observeOn(Schedulers.computation())
                .map(AwardListMappers.mapResponse)
                .map(AwardListMappers.mapAwards)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Setting the flag before the refresh makes the carousel show the spinner page
                    // while the request is pending.
                    loading.set(true)
                    callback.refresh()
                }
                .doFinally {
                    // Runs after the success or error handler, so this refresh redraws with the
                    // awards already replaced or cleared.
                    loading.set(false)
                    callback.refresh()
                }
                .subscribe({ AwardsFetchHandler(this, 1)(it) }, { AwardsFetchHandler(this, 2)(it) })

            disposables.add(fetchLoyaltyAwards)
        } else {
            // Logged-out users get no request, only a redraw that shows the login placeholder.
            callback.refresh()
        }
    }

    /**
     * True only when phone loyalty is enabled, the user is logged in with a stored user, and that
     * user's last ordering phone number is null or blank. A logged-out user always gives false.
     */
    fun shouldShowPlaceholder(): Boolean {
        var shouldShowLoyaltyPlaceholder = false
        if (configDataManager.isPhoneLoyaltyEnabled()) {
            val user: User? = if (storageHelper.isUserLoggedIn()) storageHelper.getCurrentUser() else null
            val nullOrBlank = user != null && user.getPhoneNumberLastUsedToOrder().isNullOrBlank()
            shouldShowLoyaltyPlaceholder = nullOrBlank
        }
        return shouldShowLoyaltyPlaceholder
    }
}
