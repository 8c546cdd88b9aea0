/*
 * Shows the details of one location. onCreate reads a location id from the arguments, fetches that
 * location and pushes it into the shared view model's refreshSubject. bindViews styles the views,
 * wires the click handlers and subscribes to refreshSubject; each time a location arrives it fills
 * in the text, image, link icons and a rebuilt list of call-to-action buttons. The check-in and
 * tab buttons are kept in fields so later calls, such as onUserCheckedOut, can relabel them by
 * comparing against the location held in refreshSubject. The description starts limited to
 * collapsedMaxLines lines, and onDescriptionClicked switches it between that limit and unlimited.
 */
package app.locations.details

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.bill.checkout.ActionClickListener
import app.checkin2.EventTracker
import app.checkout.handlers.SessionStore
import app.checkout3.MultiplexLambda
import app.checkout4.LocationDetailsBinding
import app.common.ErrorHandlers
import app.events.UserCheckedOutEvent
import extensions.dpToPx
import app.extensions.hide
import app.extensions.subscribeSafely
import app.extensions.toColorStateList
import app.extensions.toStateColorList
import app.images.loadImage
import app.navigation2.DeepLinkType
import app.rx3.ButtonClickAction
import app.sheet.ActionDetailsScreen
import app.tenant.ProgressDialogs
import app.transition.ClickWithAction
import app.ui.PreOrderController
import app.ui.TabActionClickListener
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.order.OrderV4
import q1.w0_2
import org.greenrobot.eventbus.Subscribe as i_2

/**
 * A fragment representing a single location.
 */
class LocationDetailsFragment :
        BaseBindingFragment<LocationDetailsView, ShellViewModel, LocationDetailsBinding>(),
        LocationDetailsView {

    /**
     * Read in bindViews for isLoggedIn. Because it is lateinit, it must be assigned before
     * bindViews runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var pepperStorageHelper: SessionStore

    /**
     * Passed to every TabActionClickListener and ActionClickListener built during a refresh, and
     * used for URL buttons through createLinkListener. It must be set before refreshSubject emits.
     */
    lateinit var ctaListenerFactory: PreOrderController

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only while building a CHECKIN action button. It stays null when the location has no such
     * button and is cleared in onDestroyView, and updateCheckInButton returns early while it is
     * null.
     */
    private var checkInButton: PepperButton? = null
    /**
     * The label from the button definition. updateCheckInButton puts it back when the user is not
     * checked in at the shown location.
     */
    private var checkInButtonText: String? = null

    /**
     * Set only while building a TABS action button and cleared in onDestroyView.
     */
    private var tabsButton: PepperButton? = null
    private var tabsButtonText: String? = null
    /**
     * Both readers cast the value to Number and convert it to Int, so it must produce a number.
     * Being lazy, it is computed on first read and then reused for the life of the fragment.
     */
    @JvmField val collapsedMaxLines: Lazy<Any?> = lazy(MultiplexLambda(20, this))

    /**
     * Overwritten from each refreshed location just before refreshTitle is called.
     */
    override var title: String = ""

    private val self = this

    /**
     * Returns the fragment itself, typed as ActionDetailsScreen.
     */
    override val screen: ActionDetailsScreen
        get() = self

    override val screenName get() = "fragLocationsDetails"

    override val bindingInflater get() = LocationDetailsInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments bundle wins; the saved state is read only when the fragment has no
        // arguments at all.
        val args = arguments ?: savedInstanceState

        val id = args?.getString("location", null)

        // A missing, empty or blank id leaves the screen through back navigation and skips the
        // fetch and all the view-model setup below.
        if (id.isNullOrBlank()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        val shellViewModel = viewModel()
        // If refreshSubject already holds a location with this id, no new fetch and no progress
        // dialog are started. bindViews then shows the held value.
        if (null != shellViewModel.refreshSubject.value && id == shellViewModel.refreshSubject.value?.id) {
            return
        }

        // The dialog handle is passed into fetchLocation together with the loading manager.
        val dialog = ProgressDialogs.showAsync(
                shellViewModel.loadingManager,
                R.string.progress_fetching_location_details
        )
        // The subscription goes into the view model's disposables, not the fragment's, so it is
        // tied to the view model rather than to this view.
        shellViewModel.pepperSdkHelper.fetchLocation(id, dialog)
                .subscribe(
                        {
                            // A successful fetch is emitted into refreshSubject, which drives the
                            // refresh subscription in bindViews.
                            shellViewModel.refreshSubject.onNext(it)
                        },
                        {
                            // Failures are wrapped in ErrorToastAction and handed to whenReady
                            // instead of being handled inline.
                            shellViewModel.whenReady(
                                    ErrorToastAction(
                                            it,
                                            shellViewModel,
                                            0
                                    )
                            )
                        }
                ).also { shellViewModel.disposables.add(it) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the button references keeps old views from being held after the view is
        // destroyed, and makes updateCheckInButton a no-op until new buttons are built.
        checkInButton = null
        tabsButton = null
    }

    override fun bindViews() {
        val binding = requireBinding()

        viewModel().subscribeToRefreshes()

        // The favourites toggle is shown only when the user is logged in and favourites are
        // enabled. Otherwise directions is set to MATCH_PARENT width and the toggle is passed to
        // hide(false).
        if (pepperStorageHelper.isLoggedIn && appConfig().favouritesEnabled()) {
            val starredText = getString(R.string.favourites_remove)
            val unstarredText = getString(R.string.favourites_add)

            binding.favouritesToggle.apply {
                cornerRadius = themeManager().buttonCornerRadius()
                this.starredText = starredText
                this.unstarredText = unstarredText
                text = unstarredText
                strokeWidth = 2f.dpToPx(resources).toInt()
                strokeColor = themeManager().colors.primaryActionBackgroundColor.toColorStateList()
                // In each state list, the checked state takes the anchor colours, and the empty
                // state set is the fallback for every other state.
                setTextColor(
                        arrayOf(
                                intArrayOf(android.R.attr.state_checked) to themeManager().colors.anchorTextColor,
                                intArrayOf() to themeManager().colors.primaryActionTextColor
                        ).toStateColorList()
                )
                backgroundTintList = arrayOf(
                        intArrayOf(android.R.attr.state_checked) to themeManager().colors.anchorBackgroundColor,
                        intArrayOf() to themeManager().colors.primaryActionBackgroundColor
                ).toStateColorList()
                iconTint = arrayOf(
                        intArrayOf(android.R.attr.state_checked) to themeManager().colors.anchorTextColor,
                        intArrayOf() to themeManager().colors.primaryActionTextColor
                ).toStateColorList()
                // Starts unstarred. The marketingSubject subscription below later sets the real
                // value.
                isStar = false
            }
        } else {
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.directions.layoutParams = layoutParams
            binding.favouritesToggle.hide(false)
        }

        themeManager().styleCard(binding.imageViewContainer)

        // The same collapsed limit is restored by onDescriptionClicked when the text is collapsed
        // again.
        val maxLines = (collapsedMaxLines.value as Number).toInt()

        binding.description.apply {
            this.maxLines = maxLines
            themeManager().styleBodyText(this)
        }
        themeManager().stylePrimaryButton(binding.directions)
        themeManager().styleAccentText(binding.descriptionShowMoreText)
        binding.descriptionShowMoreText.apply {
            backgroundTintList = ColorStateList.valueOf(themeManager().colors.anchorBackgroundColor)
        }
        val accentColour = ColorStateList.valueOf(themeManager().colors.anchorTextColor)

        binding.share.imageTintList = accentColour
        themeManager().styleAccentText(binding.address)
        themeManager().styleAccentText(binding.telephone)
        themeManager().styleAccentText(binding.email)

        // The views share one FragmentClickListener class and differ only by the integer code
        // passed with the fragment.
        binding.telephone.setOnClickListener(FragmentClickListener(this, 0))
        binding.email.setOnClickListener(FragmentClickListener(this, 6))

        binding.directions.setOnClickListener(FragmentClickListener(this, 7))
        binding.address.setOnClickListener(FragmentClickListener(this, 8))

        binding.facebook.setOnClickListener(FragmentClickListener(this, 9))
        binding.foursquare.setOnClickListener(FragmentClickListener(this, 10))
        binding.citymapper.setOnClickListener(FragmentClickListener(this, 11))
        binding.hailo.setOnClickListener(FragmentClickListener(this, 12))
        binding.uber.setOnClickListener(FragmentClickListener(this, 13))
        binding.twitter.setOnClickListener(FragmentClickListener(this, 14))
        binding.instagram.setOnClickListener(FragmentClickListener(this, 1))

        binding.share.setOnClickListener(FragmentClickListener(this, 2))
        binding.favouritesToggle.setOnClickListener(FragmentClickListener(this, 3))

        binding.description.setOnClickListener(FragmentClickListener(this, 4))
        binding.descriptionShowMoreText.setOnClickListener(FragmentClickListener(this, 5))


        // Runs on every emission of refreshSubject, including a value that was already held.
        // Errors go to ErrorHandlers.LOCATION, and the disposable belongs to the fragment's
        // disposables.
        viewModel().refreshSubject.subscribeSafely({ location ->
            title = location.title
            refreshTitle()

            val imageUrl = location.mainImageUrl
            // The image is loaded only for a non-blank URL; otherwise the image view is left as it
            // is.
            if (imageUrl != null && !imageUrl.isBlank()) {
                binding.imageView.loadImage(
                        thumb = imageUrl,
                        imageTransformations = emptyArray()
                )
            }

            binding.description.text = location.description
            // A new layout listener bound to this location is added on each refresh.
            binding.description.addOnLayoutChangeListener(DescriptionLayoutListener(this, location))

            // Login state is read once per refresh. Listeners built now keep that choice until the
            // next emission rebuilds the buttons.
            val isLoggedIn = userState().isLoggedIn

            // binding.buttons is cleared before the buttons are appended, so each refresh shows
            // only the current set.
            binding.buttons.removeAllViews()
            location.buttons.forEach {
                // LayoutParams(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height, with a
                // small bottom margin between buttons.
                val button = PepperButton(requireContext(), null).apply {
                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                        bottomMargin = this@LocationDetailsFragment.resources.getDimensionPixelSize(R.dimen.default_margin_small)
                    }
                    text = it.title
                    setAllCaps(false)
                    // The check-in button is stored before its label is set, because
                    // updateCheckInButton needs checkInButton to be non-null.
                    if (it.actionType == DeepLinkType.CHECKIN) {
                        checkInButton = this
                        checkInButtonText = it.title
                        updateCheckInButton(userState().checkIn)
                    } else if (it.actionType == DeepLinkType.TABS) {
                        tabsButton = this
                        tabsButtonText = it.title

                        if (tabsButton != null) {
                            val order: OrderV4? = userState().currentOrder
                            // TextUtils.equals also treats two nulls as equal. Example: current
                            // order locationId "A" and location id "A" gives cta_tab_active; any
                            // other pair gives the button's own title.
                            if (order != null && TextUtils.equals(
                                            order.locationId,
                                            location.id
                                    )
                            )
                                tabsButton?.setText(R.string.cta_tab_active)
                            else
                                tabsButton?.setText(tabsButtonText)
                        }
                    }
                }

                // buttonStyle 1 gets primary styling, and every other value gets secondary
                // styling.
                if (it.buttonStyle == 1) {
                    themeManager().stylePrimaryButton(button)
                } else {
                    themeManager().styleSecondaryButton(button)
                }

                // Pre-order, check-in and tab buttons need a logged-in user; otherwise they get
                // FragmentClickListener code 16. Unknown action types get no listener.
                val clickLambda: View.OnClickListener? = when (it.actionType) {
                    DeepLinkType.PREORDER -> if (isLoggedIn) TabActionClickListener(ctaListenerFactory, location, 2) else FragmentClickListener(this, 16)
                    // When alternative opening hours text is present, the opening-times button opens
                    // that text instead of the hours dialog.
                    DeepLinkType.OPENING_TIMES -> if (location.alternativeOpeningHoursText.isNullOrBlank()) FragmentClickListener(
                            this,
                            15
                    ) else ActionClickListener(
                            ctaListenerFactory,
                            getString(R.string.opening_times_screen_title),
                            location.alternativeOpeningHoursText,
                            4
                    )
                    DeepLinkType.CHECKIN -> {
                        if (isLoggedIn)
                            TabActionClickListener(
                                    ctaListenerFactory,
                                    location,
                                    0
                            )
                        else
                            FragmentClickListener(this, 16)
                    }
                    DeepLinkType.TABS -> if (isLoggedIn) TabActionClickListener(ctaListenerFactory, location, 1) else FragmentClickListener(this, 16)
                    DeepLinkType.URL -> ctaListenerFactory.createLinkListener(it.url)
                    else -> null
                }

                // A non-null listener is wrapped with a ButtonClickAction for this location and
                // button. A null one makes setOnClickListener(null), so the button has no click
                // handler.
                val ctaListener = clickLambda?.let { listener ->
                    ClickWithAction(
                            listener,
                            ButtonClickAction(
                                    location,
                                    3,
                                    it
                            )
                    )
                }

                button.setOnClickListener(ctaListener)

                binding.buttons.addView(button)
            }

            // When links is null, the social icons keep their current visibility.
            val links = location.links
            if (links != null) {
                binding.twitter.hide(links.isTwitterEnabled)
                binding.citymapper.hide(links.isCitymapperEnabled)
                binding.facebook.hide(links.isFacebookEnabled)
                binding.hailo.hide(links.isHailoEnabled)
                binding.instagram.hide(links.isInstagramEnabled)
                binding.uber.hide(links.isUberEnabled)
                binding.foursquare.hide(links.isFoursquareEnabled)
            }

            // Blank address, phone and email are each passed to hide(false); non-blank values are
            // written into the view.
            if (location.address.fullAddress.isNullOrBlank()) {
                binding.address.hide(false)
            } else {
                binding.address.text = location.address.fullAddress
            }

            if (location.phone.isNullOrBlank()) {
                binding.telephone.hide(false)
            } else {
                binding.telephone.text = location.phone
            }

            if (location.email.isNullOrBlank()) {
                binding.email.hide(false)
            } else {
                binding.email.text = location.email
            }
        }, ErrorHandlers.LOCATION
        ).also {
            disposables.add(it)
        }

        // Each boolean emission sets the toggle's star state.
        viewModel().marketingSubject.subscribeSafely({
            requireBinding().favouritesToggle.isStar = it
        }, ErrorHandlers.FAVOURITES).also {
            disposables.add(it)
        }
    }

    /**
     * Marked with EventBus's Subscribe, imported as i_2, so it receives UserCheckedOutEvent while
     * this object is registered with an EventBus.
     */
    @i_2
    fun onUserCheckedOut(event: UserCheckedOutEvent) {
        updateCheckInButton(event.checkIn)
    }

    /**
     * Example: checkIn.locationId "X" while refreshSubject holds location "X" shows cta_checkout.
     * A null checkIn, a different location, or no loaded location puts back checkInButtonText.
     */
    fun updateCheckInButton(checkIn: CheckIn?) {
        if (checkInButton == null) return

        val inLocation =
                checkIn != null && checkIn.locationId == viewModel().refreshSubject.value?.id
        if (inLocation) {
            checkInButton?.setText(R.string.cta_checkout)
        } else
            checkInButton?.setText(checkInButtonText)
    }

    fun onDirectionsClicked() {
        val shellViewModel = viewModel()
        // Returns before tracking anything when no location has been loaded yet.
        val item = shellViewModel.refreshSubject.value ?: return
        EventTracker.trackEvent("Location_Directions_Tapped")
        shellViewModel.directionsHandler.openDirections(item)
    }

    fun onDescriptionClicked() {
        val binding = requireBinding()
        // Any maxLines other than Int.MAX_VALUE counts as collapsed. So the first tap expands to
        // Int.MAX_VALUE, and the next tap goes back to collapsedMaxLines.
        val isCollapsed = binding.description.maxLines != Int.MAX_VALUE

        w0_2.a(binding.root, null)
        binding.description.maxLines = if (isCollapsed)
            Int.MAX_VALUE
        else
            (collapsedMaxLines.value as Number).toInt()
    }
}
