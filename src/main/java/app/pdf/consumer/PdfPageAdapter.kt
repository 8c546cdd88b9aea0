/*
 * Supplies ViewPager pages, one for each page of an open PdfRenderer, each drawn into a bitmap
 * shown in a PageImageView. instantiateItem renders a page and adds its view, and destroyItem
 * whitens the bitmap and returns it to a small pool. A later page of the same size can then reuse
 * that bitmap. The view itself serves as the page key.
 */
package app.pdf.consumer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import util.BitmapPool
import widgets.PageImageView

class PdfPageAdapter(private val renderer: PdfRenderer) : PagerAdapter() {
    private val bitmapPool = BitmapPool<Bitmap>(3, 1)

    override fun getCount(): Int = renderer.pageCount

    override fun isViewFromObject(p0: View, p1: Any): Boolean = p0 == p1

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is ImageView) {
            if (view.drawable is BitmapDrawable) {
                // Clear the page bitmap and hand it back to the pool for reuse
                (view.drawable as BitmapDrawable).bitmap.run {
                    this.eraseColor(Color.WHITE)
                    bitmapPool.release(this)
                }
                view.setImageBitmap(null)
            }
        }

        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context

        // Example: on a 1080-pixel-wide screen the bitmap is 1620 pixels wide, and a 612 by 792
        // page gets height 792/612*1620 = 2096 pixels.
        val width = context.resources.displayMetrics.widthPixels * 1.5f

        val pages = renderer.openPage(position)
        // A pooled bitmap keeps the size of the page it was made for, so it is only reused when
        // that size matches this page.
        val height = (pages.height.toDouble() / pages.width.toDouble() * width).toInt()
        val bitmap = bitmapPool.acquire()?.takeIf {
            it.width == width.toInt() && it.height == height
        } ?: Bitmap.createBitmap(
            context.resources.displayMetrics,
            width.toInt(),
            height,
            Bitmap.Config.ARGB_8888
        )
        pages.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer allows only one open page at a time, so the page is closed right after
        // rendering, before another instantiateItem opens the next one.
        pages.close()

        val imageView = PageImageView(context).apply {
            setBackgroundColor(Color.WHITE)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.setImageBitmap(bitmap)
        }
        container.addView(imageView)
        return imageView
    }
}
