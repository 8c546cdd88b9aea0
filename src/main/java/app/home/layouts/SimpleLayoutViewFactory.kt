/*
 * Builds the simple home layout: it inflates a frame, checks that its avatar, background image and
 * content views exist, then adds rows to the content LinearLayout in a fixed order. The pre-order
 * call to action comes first when enabled, then an awards carousel when loyalty is on, and the
 * location view always comes last. Every row is followed by a small spacer. Both flags are read
 * once from tenant config at construction, so later config changes do not affect an existing
 * factory.
 */
package app.home.layouts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.navigation2.DeepLinkType
import app.navigation2.Section
import app.navigation2.ShapeType
import app.navigation2.TileSize
import app.screens.ViewFactory
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.theme.ColorSchemeProvider
import app.transition.ClickWithAction
import app.ui.ModuleView
import app.ui.ModuleViewFactory
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.ImageScaleView
import com.elnono.tenants.tenantname.ui.customViews.v4.SimpleLocationView
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleDisplay
import com.dorvono.peppersdk.model.view.ModuleItem
import androidx.viewbinding.ViewBindings
import java.util.UUID

class SimpleLayoutViewFactory(
  val sdkHelper: PepperRepository,
  val storageHelper: SessionStore,
  val configDataManager: TenantConfig,
  val resourceManager: AppResources
) : ViewFactory {

  private val showPreOrderCta: Boolean
  private val showAwardsCarousel: Boolean

  /**
   * Flags are read once here; a null currentSettings makes showAwardsCarousel false.
   */
  init {
    showPreOrderCta = configDataManager.isPreorderEnabled
    showAwardsCarousel = configDataManager.currentSettings?.isLoyaltyEnabled ?: false
  }

  /**
   * Zero-width gap whose height is default_margin_small, added after each row to separate it from
   * the next.
   */
  private fun createSpacer(context: Context) = Space(context).apply {
    layoutParams = ViewGroup.LayoutParams(
      0,
      resourceManager.getDimensionValue(R.dimen.default_margin_small).toInt()
    )
  }

  override fun inflate2(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    colorSchemeProvider: ColorSchemeProvider,
    moduleViewFactory: ModuleViewFactory
  ): View {
    // container must be non-null or the !! throws. It supplies the context and the parent layout
    // params, while inflating with attachToRoot false leaves attaching root to the caller.
    val context = container!!.context
    val root = layoutInflater.inflate(R.layout.v4_simple_fragment_layout, container, false) as FrameLayout

    // The avatar and background image are only checked for presence; a missing view throws
    // NullPointerException naming its resource.
    ViewBindings.findChildViewById(root, R.id.avatar) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.avatar))
    ViewBindings.findChildViewById(root, R.id.backgroundImage) as ImageScaleView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backgroundImage))
    val uiContent = ViewBindings.findChildViewById(root, R.id.content) as LinearLayout?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.content))

    if (showPreOrderCta) {
      Module(
        "", 0, Section.PRIMARY_ACTION, null,
        ModuleDisplay(ShapeType.RECTANGLE, TileSize.SINGLE, null), null,
        listOf(
          ModuleItem(resourceManager.getString(R.string.simple_layout_pre_order_cta), DeepLinkType.PREORDER, 0)
        ),
        null
      )
      val cta = moduleViewFactory.createCtaItem(
        ModuleItem(resourceManager.getString(R.string.simple_layout_pre_order_cta), DeepLinkType.PREORDER, 0),
        uiContent
      )
      // With a preorder image available, height 0 and weight 1 make the CTA take the content's
      // leftover vertical space; otherwise it gets the fixed static item height.
      if (resourceManager.hasMipmapByName("simple_preorder_image")) {
        cta.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0).apply {
          weight = 1f
        }
      } else {
        cta.layoutParams = LinearLayout.LayoutParams(
          MATCH_PARENT,
          resourceManager.getDimensionValue(R.dimen.v4_static_item_height).toInt()
        )
      }
      (cta.layoutParams as LinearLayout.LayoutParams).leftMargin = resourceManager.getDimensionValue(R.dimen.default_margin_small).toInt()
      (cta.layoutParams as LinearLayout.LayoutParams).rightMargin =  resourceManager.getDimensionValue(R.dimen.default_margin_small).toInt()
      cta.setImage(resourceManager.getDrawableByName("simple_preorder_image"))
      // Each added row gets a random id taken from a UUID hash.
      cta.id = UUID.randomUUID().hashCode()
      uiContent.addView(cta)

      uiContent.addView(createSpacer(context!!))
    }

    if (showAwardsCarousel) {
      // The carousel is inflated against uiContent only for layout params. After it is bound to an
      // AWARDS module with an empty item list, its container view is what gets added, not the
      // ModuleView itself.
      val awardsCarouselContainer =
        layoutInflater.inflate(R.layout.v4_inc_module_carousel, uiContent, false) as ModuleView
      awardsCarouselContainer.bind(
        sdkHelper, storageHelper, configDataManager, moduleViewFactory,
        Module(
          "", 0, Section.AWARDS, null,
          ModuleDisplay(ShapeType.RECTANGLE, TileSize.DOUBLE, null), null,
          emptyList(), null
        )
      )
      val awardsView = awardsCarouselContainer.container
      awardsView.id = UUID.randomUUID().hashCode()
      uiContent.addView(awardsView)

      uiContent.addView(createSpacer(context!!))
    }

    val simpleLocationView =
      LayoutInflater.from(uiContent.context).inflate(R.layout.v4_inc_simple_location, uiContent, false) as SimpleLocationView
    // Wiring comes from the module factory: its locationValidator becomes the event bus and its
    // resourceSource the config source.
    simpleLocationView.eventBus = moduleViewFactory.locationValidator
    simpleLocationView.configDataManager = moduleViewFactory.resourceSource
    simpleLocationView.setLocation(null)
    // Text and background colours come from the binder's colour scheme before the theme is applied
    // to the view.
    moduleViewFactory.viewBinder.let { theme ->
      simpleLocationView.setTextColor(theme.colorScheme.textColor)
      simpleLocationView.setBackgroundColor(theme.colorScheme.backgroundColor)
      theme.applyTo(simpleLocationView)
    }
    // Clicks go to clickHandler.handleClick, paired with an empty second action.
    simpleLocationView.setOnClickListener(
      ClickWithAction(moduleViewFactory.clickHandler::handleClick, {})
    )

    // Uses the same fixed height and small side margins as the CTA without an image. The location
    // view is always added as the last row, even when both flags are off.
    simpleLocationView.layoutParams = LinearLayout.LayoutParams(
      MATCH_PARENT,
      resourceManager.getDimensionValue(R.dimen.v4_static_item_height).toInt()
    )
    (simpleLocationView.layoutParams as LinearLayout.LayoutParams).leftMargin = resourceManager.getDimensionValue(R.dimen.default_margin_small).toInt()
    (simpleLocationView.layoutParams as LinearLayout.LayoutParams).rightMargin =  resourceManager.getDimensionValue(R.dimen.default_margin_small).toInt()
    uiContent.addView(simpleLocationView)

    uiContent.addView(createSpacer(context!!))
    return root
  }
}
