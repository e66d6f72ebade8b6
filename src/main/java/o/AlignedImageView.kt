/*
 * Image view that places its drawable through the image matrix. It scales the drawable up when the
 * frame is larger, then centres it horizontally against the top or bottom edge. The constructor
 * reads the alignment from the styled attributes once. After that, setFrame rebuilds the matrix on
 * every frame change before it passes the bounds to the parent class.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

class AlignedImageView : CompatImageView {
    private enum class Alignment(private val mValue: Int) {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        companion object {
            /**
             * Any value that matches no entry, such as 7, falls back to TOP_CENTER.
             */
            fun fromValue(value: Int): Alignment {
                for (v in entries) {
                    if (v.mValue == value) {
                        return v
                    }
                }

                return TOP_CENTER
            }
        }
    }

    private var alignment: Alignment = Alignment.TOP_CENTER

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        if (attrs != null) {
            val a: TypedArray = context.theme
                .obtainStyledAttributes(
                    attrs,
                    ViewAttrs.Styleable.AlignedImageView,
                    0,
                    0
                )

            alignment = try {
                Alignment.fromValue(
                    a.getInteger(
                        0,
                        0
                    )
                )
            } finally {
                a.recycle()
            }
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val frameWidth = (r - l).toFloat()
        val frameHeight = (b - t).toFloat()

        val drawableWidth = if (drawable != null) drawable.intrinsicWidth else -1
        val drawableHeight = if (drawable != null) drawable.intrinsicHeight else -1

        var scale = 1f
        // Scale stays 1 when the drawable is at least as large as the frame in both dimensions.
        // For example, a 1080x600 frame and a 540x400 drawable give ratios 2.0 and 1.5, which go
        // to ImageScaling.chooseScale.
        if (frameWidth > drawableWidth || frameHeight > drawableHeight) {
            scale = ImageScaling.chooseScale(
                frameWidth / drawableWidth,
                frameHeight / drawableHeight
            ).toFloat()
        }

        val scaledWidth = scale * drawableWidth

        val imageMatrix = imageMatrix
        imageMatrix.setScale(scale, scale, 0f, 0f)

        when (alignment) {
            Alignment.TOP_CENTER -> {
                imageMatrix.postTranslate((frameWidth - scaledWidth) / 2, 0f)
            }

            Alignment.BOTTOM_CENTER -> {
                // The vertical offset puts the scaled bottom on the frame bottom: with scale 2 and
                // height 400, 600 - 800 gives -200, which moves the image up.
                imageMatrix.postTranslate(
                    (frameWidth - scaledWidth) / 2,
                    (frameHeight - drawableHeight * scale)
                )
            }

            else -> {}
        }
        this.setImageMatrix(imageMatrix)
        return super.setFrame(l, t, r, b)
    }
}
