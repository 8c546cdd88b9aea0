/*
 * Builds the home screen's module tiles and keeps its call-to-action tiles in step with the stored
 * session. The create methods inflate a layout and style it from the colour scheme. They then
 * either attach a click listener or hand the view to the controller's bindItem, and pass it to the
 * theme manager's bindView. createCtaItem records a CTA tile of the five known item types in a
 * field and fills it at once from SessionStore. The update methods later refill whichever of those
 * tiles exists and do nothing for one not yet created. The getters expose the constructor values
 * under other names.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView
import com.google.android.material.card.MaterialCardView
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleItem
import app.navigation2.CTAItem
import app.navigation2.Section
import app.navigation2.TileSize
import app.order.OrderItemUtils
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.events.TabChangedEvent
import app.theme.BaseColorScheme
import app.theme.ThemeManager
import org.greenrobot.eventbus.EventBus
import app.graphics.ColorUtils
import app.format.PriceFormatUtils
import app.datetime.DateFormatter
import app.util.ViewUtils
import app.images.loadImage
import app.text.CtaSubtitleSpan
import java.util.Calendar
import java.util.Locale

class ModuleViewFactory(
    val uiSettings: BaseColorScheme,
    val clickHandler: PreOrderController,
    val checkInStore: SessionStore,
    val viewBinder: ThemeManager,
    val stringSource: AppResources,
    val locationValidator: EventBus,
    val resourceSource: TenantConfig,
    val orderSource: PepperRepository
) {
    /**
     * Each CTA field holds the latest tile of its type from createCtaItem and stays null until one
     * is made. The update methods skip a null field, so an update that arrives before creation is
     * dropped.
     */
    var checkInCta: CTAItemView? = null
    var tabCta: CTAItemView? = null
    var preOrderCta: CTAItemView? = null
    var ottCta: CTAItemView? = null
    var payAtTableCta: CTAItemView? = null

    /** The names the carousel adapters use for the factory's collaborators. */
    val themeManager: ThemeManager get() = viewBinder
    /**
     * These getters hand back the constructor values unchanged; imageProvider and resourceProvider
     * both return stringSource.
     */
    val eventDispatcher: EventBus get() = locationValidator
    val configDataManager: TenantConfig get() = resourceSource
    val imageProvider: AppResources get() = stringSource
    val storageHelper: SessionStore get() = checkInStore
    val resourceProvider: AppResources get() = stringSource
    val pepperSdk: PepperRepository get() = orderSource
    val actionHandler: PreOrderController get() = clickHandler

    /** The map module's marker listener (v4 MapView.mapListener): a tapped location opens its details. */
    val mapListener: (Location) -> Unit =
        { location -> clickHandler.navigator.openLocationDetail(location.id) }

    /** The page a module shows in place of its items (e.g. logged out): the item tile with [image]. */
    fun createPlaceholderView(parent: ViewGroup, image: Drawable?): ItemView = createItem(parent, image)

    /**
     * A favourites page tile for one favourite location: the item tile with the location's title
     * and listing image; a tap opens the location's details.
     */
    fun createLocationTile(parent: ViewGroup, location: Location): ItemView {
        // createItem clears the title and attaches the GLOBAL click listener; the lines below set
        // the title and replace that listener.
        val itemView = createItem(parent, null)
        itemView.title?.text = location.title
        // A location with no listing image URL falls back to its main image URL.
        itemView.image?.loadImage(location.listingImageUrl ?: location.mainImageUrl)
        itemView.setOnClickListener { clickHandler.navigator.openLocationDetail(location.id) }
        return itemView
    }

    /**
     * The favourites page tile that adds a favourite location (the same tile the logged-out page
     * shows); [addMore] is true when favourites exist already. The item tile's own tap handling
     * applies.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createAddFavouriteAction(parent: ViewGroup, addMore: Boolean): ItemView =
        createItem(parent, stringSource.getDrawableByName("add_fav_location"))

    /** A module's text-only placeholder card (e.g. the awards module while signed out): the item tile showing [text]. */
    fun createPlaceholderItem(parent: ViewGroup, text: String?): MaterialCardView {
        // The text is set after createItem has cleared the title and bound the view.
        val itemView = createItem(parent, null)
        itemView.title?.text = text
        return itemView
    }

    /** The awards module's card while the user's loyalty member id is missing: the loyalty placeholder tile. */
    fun createMemberIdPromptItem(parent: ViewGroup): MaterialCardView =
        createLoyaltyPlaceholderView(parent)

    /** The awards page while the user's loyalty phone number is missing: the item that creates the loyalty account. */
    fun createLoyaltyPlaceholderView(parent: ViewGroup): ItemView =
        createAwardsItem(parent).apply { title?.text = parent.context.getString(R.string.external_awards_item_title) }

    /** The app context (for the CTA texts). */
    val context: Context get() = stringSource.context

    /** The CTA updates under the names the home screen gives them. */
    fun updateCheckIn(checkIn: CheckIn?) = updateCheckInCta(checkIn)

    fun updateOtt(order: OrderV4?) = updateOttCta(order)

    /**
     * A changed current order: the tab tiles follow the tab stored under "current_tab" (stored before the
     * change is posted) through TabChangedEvent; the pre-order tile takes any other order, and with none the
     * stored pre-order, so that a tab leaves it as it is.
     */
    fun updateOrder(order: OrderV4?) {
        val tab = checkInStore.currentTab
        locationValidator.post(TabChangedEvent(tab))
        // For example, a stored tab with id 5 and an incoming order with id 5 leave the pre-order
        // tile unchanged, while an order with id 7 is shown there. A null order shows the stored
        // pre-order, and if that lookup gives null the tile goes inactive.
        if (order == null || order.id != tab?.id) {
            updatePreOrderCta(order ?: checkInStore.getStored(OrderV4::class.java, "current_pre_order_oc2"))
        }
    }

    fun createAwardsItem(parent: ViewGroup): ItemView {
        val itemView = createItem(parent, stringSource.getDrawableByName("external_awards_placeholder"))
        // Id 10 replaces the GLOBAL listener that createItem set.
        itemView.setOnClickListener(ActionClickListener(clickHandler, 10))
        return itemView
    }

    /**
     * A call for a known item type replaces the stored tile of that type. The new tile is filled
     * from stored state before the controller and the theme manager bind it.
     */
    fun createCtaItem(moduleItem: ModuleItem, parent: ViewGroup): CTAItemView {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.v4_inc_module_cta_item, parent, false) as CTAItemView
        val colorScheme = uiSettings
        itemView.moduleItem = moduleItem
        itemView.colorScheme = colorScheme
        itemView.setStrokeColor(colorScheme.accentColor)
        itemView.updateContent()
        val store = checkInStore
        when (moduleItem.itemType) {
            CTAItem.CHECK_IN -> {
                checkInCta = itemView
                updateCheckInCta(store.checkIn)
            }
            CTAItem.TAB -> {
                tabCta = itemView
                // The tab tile is active whenever the "current_tab" key exists in preferences,
                // whatever value is stored under it.
                val hasTab = store.preferences.contains("current_tab")
                tabCta?.run {
                    isActive = hasTab
                    activeText = stringSource.getString(R.string.cta_tab_active)
                }
            }
            CTAItem.PREORDER -> {
                preOrderCta = itemView
                // The stored pre-order is read under the same key that updateOrder falls back to.
                updatePreOrderCta(store.getStored(OrderV4::class.java, "current_pre_order_oc2"))
            }
            CTAItem.OTT -> {
                ottCta = itemView
                updateOttCta(store.getStored(OrderV4::class.java, "current_ott_oc2"))
            }
            CTAItem.AAT -> {
                payAtTableCta = itemView
                // Pay at table uses the same "current_tab" check as the tab tile, with its own
                // active text.
                val hasTab = store.preferences.contains("current_tab")
                payAtTableCta?.run {
                    isActive = hasTab
                    activeText = stringSource.getString(R.string.cta_pay_at_table_active)
                }
            }
            else -> {}
        }
        // Other item types are kept in no field, so no update method reaches them, but every type
        // still goes through bindItem and bindView.
        clickHandler.bindItem(itemView, moduleItem)
        viewBinder.bindView(itemView)
        return itemView
    }

    fun createItem(parent: ViewGroup, image: Drawable?): ItemView {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.v4_inc_module_item, parent, false) as ItemView
        val colorScheme = uiSettings
        // The title starts empty; callers such as createLocationTile and createPlaceholderItem set
        // it afterwards.
        itemView.title?.text = null
        itemView.title?.setTextColor(colorScheme.foregroundColor)
        itemView.setImage(image)
        itemView.setOnClickListener(ActionClickListener(clickHandler, GLOBAL))
        viewBinder.bindView(itemView)
        return itemView
    }

    fun createStaticItem(module: Module, item: ModuleItem, parent: ViewGroup): StaticItemView {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.v4_inc_module_static_item, parent, false) as StaticItemView
        // The tile's size comes from the module's layout, and the single-tile caption rule below
        // depends on it.
        itemView.size = module.layout.size
        val itemTitle = item.title
        val colorScheme = uiSettings
        itemView.title?.text = itemTitle
        itemView.title?.setTextColor(colorScheme.titleColor)
        itemView.setBordersEnabled(false)
        // A background image URL wins; without one the tile is filled with the accent color.
        if (item.properties?.backgroundImageUrl != null) {
            itemView.setBackgroundImageUrl(item.properties?.backgroundImageUrl)
        } else {
            itemView.setBackgroundColor(colorScheme.accentColor)
        }
        val properties = item.properties
        val container = itemView.captionContainer
        val captionTitle = itemView.captionTitle
        val captionSubtitle = itemView.captionSubtitle
        val captionDescription = itemView.captionDescription
        // Captions are styled only when the layout provides all four caption views and the item
        // has properties; otherwise the container keeps its inflated state.
        if (container != null && captionTitle != null && captionSubtitle != null &&
            captionDescription != null && properties != null
        ) {
            // A caption exists when any of title, subtitle or description is non-blank. With none,
            // the container is hidden and nothing below runs.
            val hasCaption = !properties.title.isNullOrBlank() ||
                !properties.subtitle.isNullOrBlank() ||
                !properties.description.isNullOrBlank()
            val hasOverlay = properties.hasOverlay()
            ViewUtils.setVisible(container, hasCaption)
            if (hasCaption) {
                val title: String?
                val subtitle: String?
                val description: String?
                val titleVisibility: Int
                // These defaults show the subtitle and hide the description, and the subtitle-only
                // case below relies on them without setting either.
                var subtitleVisibility = View.VISIBLE
                var descriptionVisibility = View.GONE
                val maxLines: Int
                if (itemView.size == TileSize.SINGLE && hasOverlay) {
                    // A single tile with an overlay shows only the first non-empty caption line
                    maxLines = 1
                    // The pick uses TextUtils.isEmpty, so a whitespace-only title counts as
                    // present here even though it did not count for hasCaption. For example, title
                    // " " with subtitle "Menu" shows the blank title.
                    if (!TextUtils.isEmpty(properties.title)) {
                        title = properties.title
                        titleVisibility = View.VISIBLE
                        subtitleVisibility = View.GONE
                        subtitle = null
                        description = null
                    } else if (!TextUtils.isEmpty(properties.subtitle)) {
                        subtitle = properties.subtitle
                        titleVisibility = View.GONE
                        title = null
                        description = null
                    } else {
                        description = properties.description
                        descriptionVisibility = View.VISIBLE
                        titleVisibility = View.GONE
                        subtitleVisibility = View.GONE
                        title = null
                        subtitle = null
                    }
                } else {
                    // Other tiles show every non-empty field. With an overlay, empty fields turn
                    // INVISIBLE so they keep their space, and each line is cut at one. Without an
                    // overlay, empty fields are GONE and lines are unlimited.
                    val hiddenVisibility = if (hasOverlay) View.INVISIBLE else View.GONE
                    title = properties.title
                    titleVisibility = if (TextUtils.isEmpty(title)) hiddenVisibility else View.VISIBLE
                    subtitle = properties.subtitle
                    subtitleVisibility = if (TextUtils.isEmpty(subtitle)) hiddenVisibility else View.VISIBLE
                    description = properties.description
                    descriptionVisibility = if (TextUtils.isEmpty(description)) hiddenVisibility else View.VISIBLE
                    maxLines = if (hasOverlay) 1 else Int.MAX_VALUE
                }
                captionTitle.text = title
                captionTitle.visibility = titleVisibility
                captionTitle.ellipsize = TextUtils.TruncateAt.END
                captionTitle.maxLines = maxLines
                captionSubtitle.text = subtitle
                captionSubtitle.visibility = subtitleVisibility
                captionSubtitle.ellipsize = TextUtils.TruncateAt.END
                captionSubtitle.maxLines = maxLines
                captionDescription.text = description
                captionDescription.visibility = descriptionVisibility
                captionDescription.ellipsize = TextUtils.TruncateAt.END
                captionDescription.maxLines = maxLines
                // Inverted properties swap the scheme's foreground and background, so the text
                // takes the background color and the overlay takes the foreground color.
                val textColor = if (properties.isInverted) colorScheme.backgroundColor else colorScheme.foregroundColor
                captionTitle.setTextColor(textColor)
                captionSubtitle.setTextColor(textColor)
                captionDescription.setTextColor(textColor)
                val overlayColor = if (properties.isInverted) colorScheme.foregroundColor else colorScheme.backgroundColor
                if (hasOverlay) {
                    // With an overlay the container gets the overlay color at alpha 178; without
                    // one it is set to color 0, which is fully transparent.
                    container.setBackgroundColor(ColorUtils.withAlpha(overlayColor, 178))
                } else {
                    container.setBackgroundColor(0)
                }
            }
        }
        // In the favourites section the tile title becomes the item's label, replacing the item
        // title even when the label is null.
        if (module.section == Section.FAVOURITES) {
            val label = item.properties?.label
            itemView.title?.text = label
            itemView.title?.setTextColor(colorScheme.titleColor)
        }
        clickHandler.bindItem(itemView, item)
        viewBinder.bindView(itemView)
        return itemView
    }

    /**
     * With no tile yet this does nothing, and a null check-in deactivates the tile. Otherwise the
     * active text is the checkout string, a newline, and then the location title in a
     * CtaSubtitleSpan.
     */
    fun updateCheckInCta(checkIn: CheckIn?) {
        val cta = checkInCta
        if (cta != null) {
            if (checkIn == null) {
                cta.isActive = false
            } else {
                val ctaText: CharSequence =
                    SpannableStringBuilder(stringSource.getString(R.string.cta_checkout)).apply {
                        append("\n")
                        append(checkIn.locationTitle, CtaSubtitleSpan(), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                cta.isActive = true
                cta.activeText = ctaText
            }
        }
    }

    fun updateOttCta(order: OrderV4?) {
        val cta = ottCta
        if (cta != null) {
            if (order == null) {
                cta.isActive = false
            } else {
                val checkId = order.checkId
                // A null or blank check id is passed on as an empty string, so formatCheckId
                // always receives a non-null value.
                val formatted = PriceFormatUtils.formatCheckId(checkId.takeUnless { it.isNullOrBlank() } ?: "")
                val id = PriceFormatUtils.formatOrderId(order.id)
                val ctaText = SpannableStringBuilder()
                // The title and subtitle resources receive the same two arguments. The second line
                // is added only when the formatted subtitle is not blank, so an empty subtitle
                // string leaves a one-line tile.
                ctaText.append(stringSource.getString(R.string.cta_ott_active_title, formatted, id))
                val subtitle = stringSource.getString(R.string.cta_ott_active_subtitle, formatted, id)
                if (!subtitle.isBlank()) {
                    ctaText.append("\n").append(subtitle, CtaSubtitleSpan(), SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                cta.isActive = true
                cta.activeText = ctaText
            }
        }
    }

    fun updatePreOrderCta(order: OrderV4?) {
        val cta = preOrderCta
        if (cta != null) {
            if (order == null) {
                cta.isActive = false
            } else {
                val slot = order.orderTimeSlot
                var time: String? = null
                val ctaText = SpannableStringBuilder()
                val checkId = order.checkId
                val formatted = PriceFormatUtils.formatCheckId(checkId.takeUnless { it.isNullOrBlank() } ?: "")
                val version = PriceFormatUtils.formatOrderId(order.id)
                // A time slot picks the order-ahead title and formats the slot start. Without a
                // slot the pre-order title is used and no time is shown.
                if (slot != null) {
                    ctaText.append(stringSource.getString(R.string.cta_active_order_ahead, formatted, version))
                    val start = slot.start
                    val calendar = Calendar.getInstance()
                    calendar.time = start
                    time = DateFormatter.formatCalendar(calendar, stringSource, true)
                    // Match the time's case to an all-uppercase title
                    if (ctaText.toString().uppercase(Locale.ROOT) == ctaText.toString()) {
                        // For example, a title that equals its own ROOT uppercase form turns a
                        // time such as "2:30pm" into "2:30PM", while a mixed-case title keeps the
                        // time as formatted.
                        time = time.uppercase(Locale.ROOT)
                    }
                } else {
                    ctaText.append(stringSource.getString(R.string.cta_active_preorder, formatted, version))
                }
                // When both exist, the status line puts the time in front of the status, for
                // example "2:30PM Preparing". With a blank status no second line is added, so the
                // time is not shown at all.
                val status = OrderItemUtils.getOrderStatusText(order, stringSource, resourceSource, false)
                if (!status.isNullOrBlank()) {
                    ctaText.append("\n")
                    ctaText.append(
                        if (!time.isNullOrBlank() && slot != null) "$time $status" else status,
                        CtaSubtitleSpan(),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                cta.isActive = true
                cta.activeText = ctaText
            }
        }
    }

    companion object {
        /**
         * GLOBAL is the click id that createItem gives every plain tile; the awards tile swaps it
         * for 10.
         */
        const val GLOBAL = 0
    }
}
