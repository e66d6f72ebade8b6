package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/**
 * The point bubble of o.MarkupFormatter: draws its text over the drawable, in the colour
 * textColorRes names, with padding pixels on either side. Written from its caller.
 */
class RoundedBackgroundSpan(
    context: Context,
    private val background: Drawable,
    textColorRes: Int,
    private val padding: Int
) : ReplacementSpan() {

    private val textColor = ContextCompat.getColor(context, textColorRes)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (paint.measureText(text, start, end) + 2 * padding).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = getSize(paint, text, start, end, null)
        background.setBounds(x.toInt(), top, x.toInt() + width, bottom)
        background.draw(canvas)
        val color = paint.color
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = color
    }
}
