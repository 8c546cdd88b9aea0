package app.awards.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorvono.peppersdk.model.awards.Award
import com.gourmetburgerkitchen.app.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import extensions.parseColor
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * One stamp of a stamp card: the award's stamp image (or a filled stamp) once collected, an outline
 * while not. [preparationsCompleteCallback] completes when its drawable is ready; [startAnimation]
 * pops it in.
 */
class StampView @JvmOverloads constructor(context: Context, val mode: Int = 0) : AppCompatImageView(context) {

    /** Each item supplies the drawable the stamp shows next. */
    @JvmField
    val subject: Subject<() -> Drawable> = BehaviorSubject.create()

    /** The colour of the filled and outline stamps. */
    var tintColor: Int = Color.BLACK

    private var award: Award? = null
    private var filled = false

    /** Whether the stamp is not collected yet (drawn as an outline); collected stamps are animated in. */
    val isLocked: Boolean
        get() = !filled

    // Picasso keeps targets weakly, so the view holds its own.
    private val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            subject.onNext { BitmapDrawable(resources, bitmap) }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            subject.onNext(DrawableSupplier(this@StampView, 0))
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
    }

    /** Completes once the stamp has a drawable to show. */
    val preparationsCompleteCallback: Completable
        get() = subject.firstOrError().ignoreElement()

    init {
        scaleType = ScaleType.FIT_CENTER
        subject.subscribe { setImageDrawable(it()) }
    }

    fun bind(award: Award, filled: Boolean) {
        this.award = award
        this.filled = filled
        // On an award card (mode 1) the stamps take the card's text colour, as its texts do.
        if (mode == 1) tintColor = parseColor(tintColor, award.visualisation?.textColor)
        refresh()
    }

    /** Loads the drawable for the bound award again. */
    fun refresh() {
        val url = award?.visualisation?.stampImageUrl
        when {
            !filled -> subject.onNext(DrawableSupplier(this, 2))
            url.isNullOrBlank() -> subject.onNext(DrawableSupplier(this, 1))
            else -> Picasso.get().load(url).into(target)
        }
    }

    /** A stamp is round: laid out without a height (the stamp dialog's rows), it is as tall as it is wide. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight == 0) setMeasuredDimension(measuredWidth, measuredWidth)
    }

    fun getFilledDrawable(): Drawable = tinted(R.drawable.stamp_filled)

    fun getOutlineDrawable(): Drawable = tinted(R.drawable.stamp_outline)

    private fun tinted(resId: Int): Drawable =
        ContextCompat.getDrawable(context, resId)!!.mutate().apply { setTint(tintColor) }

    /**
     * Pops the stamp in: it grows from half size to full size. The dialog starts it from its animation
     * interval's thread, so the pop-in is posted to the main thread.
     */
    fun startAnimation() {
        post {
            scaleX = 0.5f
            scaleY = 0.5f
            animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start()
        }
    }

    companion object {
        const val ANIMATION_MS = 175L
    }
}
