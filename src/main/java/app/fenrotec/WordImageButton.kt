package app.fenrotec

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button whose word (android:text) is drawn centred on it, in android:textColor for the
 * button's state, at android:textSize; it is as wide as the word and its padding. The word goes
 * with the button when it is hidden and takes the disabled colour when it is disabled.
 */
class WordImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val word: String
    private val colors: ColorStateList

    init {
        // The attributes in ascending id order, as obtainStyledAttributes reads them.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text))
        paint.textSize = attributes.getDimension(0, paint.textSize)
        colors = attributes.getColorStateList(1) ?: ColorStateList.valueOf(Color.BLACK)
        word = attributes.getText(2)?.toString() ?: ""
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wordWidth = paint.measureText(word).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(maxOf(measuredWidth, wordWidth), widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = colors.getColorForState(drawableState, colors.defaultColor)
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(word, (paddingLeft + width - paddingRight) / 2f, baseline, paint)
    }
}
