/*
 * Builds the shared frame of an award card: a centre-cropped image at the back, a vertical content
 * column tinted over it, and a top-end info button that is visible only while it has a click
 * listener. Construction records the real display width and the display height less any on-screen
 * navigation bar. While the card is attached, each global layout re-checks its window position.
 * The first time the card lies wholly inside that area, the subclass's playAnimation runs.
 * Subclasses fill contentView and extend setUpWithAward.
 */
package app.awards.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.awards.Award
import extensions.applyRipple
import extensions.parseColor
import extensions.setVisible
import app.images.loadImage
import java.util.concurrent.atomic.AtomicBoolean
import app.theme.ThemeManager

private const val INITIAL_VALUE: Int = 0

abstract class BaseAwardCardView(context: Context, uiDecorator: ThemeManager) : MaterialCardView(context) {

    /**
     * Set by setUpWithAward; null until then.
     */
    var award: Award? = null

    val backgroundImageView: ImageView
    val contentView: LinearLayout
    val infoButton: ImageView

    private val screenWidth: Int
    /**
     * Real display height minus the navigation bar height; the lower limit used by
     * dismissIfOffscreen.
     */
    private val availableHeight: Int

    private val location = IntArray(2)
    /**
     * Set after dismissIfOffscreen has called playAnimation and never cleared, so that path starts
     * the animation at most once.
     */
    private val attached = AtomicBoolean(false)
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dismissIfOffscreen() }
    private val scrollListener: ScrollListener = ScrollListener(this)

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = Point()
        // getRealSize includes the system bars, which is why the navigation bar height is
        // subtracted below.
        windowManager.defaultDisplay.getRealSize(metrics)
        screenWidth = metrics.x
        val screenHeight = metrics.y
        // Height of the on-screen navigation bar, zero when the device has hardware keys
        val hasNavigationBar: Int = when {
            // A permanent menu key or a hardware back key is taken to mean there is no on-screen
            // bar, so nothing is subtracted.
            ViewConfiguration.get(context).hasPermanentMenuKey() || KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                -> INITIAL_VALUE
            else -> {
                val resources = context.resources
                val orientation = resources.configuration.orientation
                val id = (if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE
                ) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height"
                    else "navigation_bar_height_landscape"
                } else {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height"
                    else "navigation_bar_width"
                }).run { resources.getIdentifier(this, "dimen", "android") }

                // getIdentifier returns 0 for an unknown name, and the height then counts as zero.
                // Example: a 2400-pixel-high display with a 126-pixel bar gives availableHeight
                // 2274.
                if (id > 0) resources.getDimensionPixelSize(id) else INITIAL_VALUE
            }
        }
        availableHeight = screenHeight - hasNavigationBar

        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setLayoutParams(this)
        }

        uiDecorator.applyRadius(this)
        cardElevation = resources.getDimension(R.dimen.default_elevation)

        // The card's children stack in the order added: image behind, content column over it, info
        // button on top.
        backgroundImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            clipChildren = false
            clipToPadding = false
            this@BaseAwardCardView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        // 16dp padding on every side widens the touch area around the icon.
        infoButton = ImageView(context).apply {
            setImageResource(R.drawable.ic_info_outline)
            imageTintList = ColorStateList.valueOf(Color.WHITE)
            applyRipple()
            val padding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP or Gravity.END
            }
            addView(this, params)
        }
        setOnInfoClickListener(null)
    }

    abstract fun playAnimation()

    /**
     * Runs playAnimation once the card is fully inside the visible area, then removes both
     * listeners; any call after that returns at once.
     */
    fun dismissIfOffscreen() {
        if (attached.get()) {
            return
        }

        getLocationInWindow(location)

        val left = location[0]
        val top = location[1]
        // Every edge must lie strictly inside. Example: with screenWidth 1080, a card at left 40
        // and width 1000 ends at 1040 and passes; one at left 0 is rejected.
        if (left <= 0 || width + left >= screenWidth || top >= availableHeight
            || top + height >= availableHeight || attached.get()
        ) {
            return
        }

        playAnimation()

        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        attached.set(true)
    }

    /**
     * Each attach registers both listeners; after the animation has run they are re-added but
     * return at once on the attached check.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    fun setOnInfoClickListener(listener: View.OnClickListener?) {
        if (listener != null) {
            infoButton.setOnClickListener(listener)
            infoButton.setVisible(true)
        } else {
            infoButton.setOnClickListener(null)
            infoButton.setVisible(false)
        }
    }

    open fun setUpWithAward(award: Award) {
        this.award = award

        val visualisation = award.visualisation

        val backgroundColor = parseColor(Color.WHITE, visualisation?.backgroundOverlayColor)
        backgroundImageView.setBackgroundColor(backgroundColor)
        backgroundImageView.loadImage(award.imageUrl)

        // Same colour at the overlay opacity, 0.7 when unset: 0.7 × 255 = 178.5 truncates to alpha
        // 178, so the image shows through the column.
        contentView.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                backgroundColor,
                ((visualisation?.backgroundOverlayOpacity ?: 0.7f) * 255).toInt()
            )
        )
    }

}
