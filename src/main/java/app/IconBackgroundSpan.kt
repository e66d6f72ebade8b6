package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max

class IconBackgroundSpan(private val context: Context, private val icon: Drawable, private val colorRes: Int,
                         private val padding: Int): ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int,
                         fontMetricsInt: Paint.FontMetricsInt?): Int {

        fontMetricsInt?.also { fm ->
            val height = icon.intrinsicHeight
            // fm.top is negative, so -top + ascent is the room above the ascent. For example,
            // ascent -20, top -24 and icon height 10 leave 4 < 10, so top becomes -30.
            if (-fm.top + fm.ascent < height) {
                fm.top = fm.ascent - height
            }
        }
        // The span is as wide as the wider of the text and the drawable
        return max(ceil(paint.measureText(text, start, end)).toInt(), icon.intrinsicWidth)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
                      y: Int, bottom: Int, paint: Paint) {
        // The drawable is drawn first, then the text on top of it starting at x

        val textWidth = ceil(paint.measureText(text, start, end)).toInt()
        // The bounds reach padding past the text on the left, right and below bottom, but not
        // above top.
        icon.setBounds(NumberUtils.roundToInt(x) - padding, top, (x + textWidth).toInt() + padding, bottom + padding)
        icon.draw(canvas)
        val textToDraw = text ?: ""
        // This changes the shared paint's color, and the change stays on it after drawing.
        paint.color = context.getColor(colorRes)
        canvas.drawText(textToDraw, start, end, x, y.toFloat(), paint)
    }
}
