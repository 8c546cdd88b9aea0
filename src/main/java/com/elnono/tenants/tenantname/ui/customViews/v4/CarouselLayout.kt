/*
 * ViewPager that shows one module's items as horizontally paged cards. bind picks a data adapter
 * by module type and starts loading with this view as its callback. updateAdapter then installs a
 * CarouselPagerAdapter built from that adapter's view type. onMeasure derives the pager height
 * from its width, with a separate rule for each module type. bind must run before the first
 * measure pass, because onMeasure reads the module.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import app.awards2.AwardsAdapterContract
import app.awards2.AwardsCallback
import app.awards2.AwardsCarouselAdapter
import app.awards2.FavouriteLocationsAdapter
import adapters.ModuleCtaAdapter
import adapters.ModuleListAdapter
import adapters.ModuleStaticAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.view.Module
import app.tenant.TenantConfig
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.navigation2.Section
import app.navigation2.ShapeType
import app.navigation2.TileSize
import app.ui.CarouselPagerAdapter
import app.ui.EmptyPageChangeListener
import app.ui.ModuleView
import app.ui.ModuleViewFactory
import sizing.computeSize
import kotlin.math.roundToInt

class CarouselLayout(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs), ModuleView, AwardsCallback {

    /**
     * Set only in bind; measuring before bind throws.
     */
    private lateinit var module: Module
    lateinit var pagedDataAdapter: AwardsAdapterContract
    /**
     * Page margin as a fraction of total width; a margin of 8px across 400px gives 0.02.
     */
    @JvmField var pageWidthRatio = 0f

    init {
        super.addOnPageChangeListener(EmptyPageChangeListener())
    }

    override fun getContainer(): ViewGroup? = this

    override fun bind(
        pepperSdk: PepperRepository,
        storageHelper: SessionStore,
        configDataManager: TenantConfig,
        moduleItemFactory: ModuleViewFactory,
        module: Module
    ) {
        // Sets the gap between pages; turning off clipToPadding lets neighbouring pages draw into
        // the padding.
        pageMargin = resources.getDimensionPixelSize(R.dimen.default_margin_small)
        clipToPadding = false
        this.module = module

        // Any type not listed gets ModuleListAdapter; the favourites adapter is the only one built
        // without the module.
        pagedDataAdapter = when (module.moduleType) {
            Section.AWARDS -> AwardsCarouselAdapter(
                pepperSdk,
                storageHelper,
                configDataManager,
                moduleItemFactory,
                module
            )
            Section.STATIC -> ModuleStaticAdapter(module, moduleItemFactory, storageHelper)
            Section.CTA -> ModuleCtaAdapter(module, moduleItemFactory)
            Section.FAVOURITES -> FavouriteLocationsAdapter(
                moduleItemFactory,
                storageHelper,
                pepperSdk,
                configDataManager
            )
            else -> ModuleListAdapter(module, moduleItemFactory, storageHelper)
        }

        // Passes this view as the callback that the adapter reports back to.
        pagedDataAdapter.load(this)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val padding = paddingLeft + paddingRight
        val totalWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // Usable width excludes the horizontal padding: 440px with 20px on each side leaves 400px.
        val width =
            totalWidth - padding

        // Avoids dividing by zero when measured with no width.
        pageWidthRatio = if (totalWidth == 0) 0f else pageMargin.toFloat().div(totalWidth)

        // Pages are sized to 95% of the available width
        when (module.moduleType) {
            // Static carousels use a fixed dimension as an upper bound rather than a width-derived
            // height.
            Section.STATIC -> {
                val height = resources.getDimensionPixelSize(R.dimen.v4_static_item_height)
                val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                super.onMeasure(widthMeasureSpec, heightSpec)
            }
            // With 400px usable, computeSize gets a width of 380; its result is passed straight
            // through as the height spec.
            Section.AWARDS ->
                super.onMeasure(
                    widthMeasureSpec,
                    ShapeType.RECTANGLE.computeSize(
                        TileSize.DOUBLE,
                        null,
                        width = width.times(0.95f).roundToInt()
                    )
                )
            Section.FAVOURITES ->
                super.onMeasure(
                    widthMeasureSpec,
                    ShapeType.RECTANGLE.computeSize(
                        TileSize.FAVOURITE_LISTING,
                        null,
                        width = width.times(0.95f).roundToInt()
                    )
                )
            else -> {
                // Other types take shape, banner size and items on screen from the module's own
                // display settings.
                super.onMeasure(
                    widthMeasureSpec,
                    module.moduleDisplay.shapeType.computeSize(
                        module.moduleDisplay.bannerSize,
                        module.moduleDisplay.itemsOnScreen,
                        width = width.times(0.95f).roundToInt()
                    )
                )
            }
        }
    }

    /**
     * Builds a new pager adapter on every call, replacing any earlier one.
     */
    override fun updateAdapter() {
        adapter =
            CarouselPagerAdapter(this, pagedDataAdapter.getViewType())
    }
}
