/*
 * Glide helpers. One applies only the non-null transformations in an array; the other rounds a
 * float to the nearest int.
 */
package util

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/** Applies the given transformations; a null entry stands for none. */
fun <T> RequestBuilder<T>.transform(transformations: Array<Transformation<Bitmap>?>): RequestBuilder<T> {
    val present = transformations.filterNotNull()
    // An empty or all-null array returns this request unchanged.
    return if (present.isEmpty()) this else transform(*present.toTypedArray())
}

object RequestOptionsBase {
    /**
     * Halves go to the even neighbour: 2.5f gives 2 and 3.5f gives 4.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = kotlin.math.round(value).toInt()
}
