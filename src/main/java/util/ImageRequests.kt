package util

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** A bitmap transformation that BindingAdapters.loadImage applies to a request. */
typealias ImageTransformation = Transformation<Bitmap>

/** Disk caching that loadImage asks for: DISK keeps source and result, DEFAULT lets Glide choose. */
enum class CacheStrategy(val diskCacheStrategy: DiskCacheStrategy) {
    DISK(DiskCacheStrategy.ALL),
    DEFAULT(DiskCacheStrategy.AUTOMATIC)
}

fun <T> RequestBuilder<T>.cacheStrategy(strategy: CacheStrategy): RequestBuilder<T> =
    diskCacheStrategy(strategy.diskCacheStrategy)

/** Applies the given transformations; a null entry stands for none. */
fun <T> RequestBuilder<T>.transform(transformations: Array<ImageTransformation?>): RequestBuilder<T> {
    val present = transformations.filterNotNull()
    return if (present.isEmpty()) this else transform(*present.toTypedArray())
}

object RequestOptionsBase {
    @JvmStatic
    fun roundToInt(value: Float): Int = kotlin.math.round(value).toInt()
}
