/*
 * Static helpers, marked @JvmStatic, bind values onto Android views. The largest one loads images
 * with Glide and sets priority, disk cache, corner radius, size overrides and a result callback.
 * The others set tints, debounced clicks, number and date text, yes/no text and bold text.
 * loadImage turns its nullable integer flags into Glide options, builds one request, may attach a
 * listener that reports the decoded size, and then starts the load into the view. The click helper
 * wraps each listener with debounce, whose closure keeps the pending Job so that repeated taps are
 * dropped while it runs.
 */
package util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisania.rewarded_play.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BindingAdapters {

    // Reports the loaded image's size (0 on failure) and whether loading succeeded
    interface ImageCallback {
        fun onResult(
            imageUrl: String,
            width: Int?,
            height: Int?,
            isSuccess: Boolean
        )
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        imageRadius: Int?,
        blurImage: Boolean?,
        listener: ImageCallback?,
        imageLoadingPriority: Int?,
        isBanner: Int?,
        diskCache: Int?
    ) {
        // Map priority
        val priority = when (imageLoadingPriority) {
            // Any value outside 1..4, including null, falls to NORMAL, so 3 and an unset priority
            // behave the same.
            1 -> Priority.IMMEDIATE
            2 -> Priority.HIGH
            3 -> Priority.NORMAL
            4 -> Priority.LOW
            else -> Priority.NORMAL
        }

        // Map cache
        val cacheStrategy: DiskCacheStrategy =
            if (diskCache == 1) DiskCacheStrategy.ALL
            else DiskCacheStrategy.AUTOMATIC

        // A null or empty URL skips Glide entirely and shows the error drawable at once, and the
        // listener is not called in that case.
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(errorDrawable)
            return
        }

        // Transformation radius: 25 or 50 when unset, at least 1, halved when the display check applies
        var blurModifier: Int? = imageRadius
        // Examples: null gives 25 on a compact screen and 50 otherwise; 0 or -3 gives 1; 40 gives
        // 20 on a compact screen and stays 40 elsewhere; if the view has no resources, null stays
        // null.
        if (blurModifier == null) {
            val resources: Resources? = imageView.context?.resources
            if (resources != null) {
                blurModifier = if (DisplayUtils.isCompactScreen(resources)) 25 else 50
            }
        } else if (blurModifier < 2) {
            blurModifier = 1
        } else {
            val resources: Resources? = imageView.context?.resources
            if (resources != null && DisplayUtils.isCompactScreen(resources)) {
                blurModifier /= 2
            }
        }

        // Base request
        val request = Glide.with(imageView)
            .load(imageUrl)
            .timeout(2000)
            .transform(arrayOf<Transformation<Bitmap>?>(blurModifier?.let { RoundedCorners(it) }))
            .priority(priority)
            .placeholder(R.drawable.shimmer)
            .diskCacheStrategy(cacheStrategy)
            .error(errorDrawable)

        // Fire listener with width/height/success
        var finalRequest = request


        if (listener != null) {
            // Both callbacks return false, so Glide still puts the drawable or the error drawable
            // on the view itself, and the listener only observes the result.
            finalRequest = finalRequest.addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The reported size is the intrinsic size of the drawable Glide produced, not
                    // the size of the view.
                    listener.onResult(
                        imageUrl = imageUrl,
                        width = resource.intrinsicWidth,
                        height = resource.intrinsicHeight,
                        isSuccess = true
                    )
                    finalRequest.listener(null)
                    return false
                }


                override fun onLoadFailed(
                    error: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure both sizes are reported as 0, never null.
                    listener.onResult(
                        imageUrl = imageUrl,
                        width = 0,
                        height = 0,
                        isSuccess = false
                    )
                    finalRequest.listener(null)
                    return false
                }
            })
        }

        // Size overrides
        if (isBanner != null) {
            // isBanner is used as the target height, and the width follows the screen's aspect
            // ratio: height 300 on a 1080x2400 screen gives width 135.
            val width = scaledWidth(
                imageView.context,
                isBanner
            )
            finalRequest = finalRequest.override(width, isBanner)
        }
        if (blurImage == true) {
            // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so this replaces any banner size and
            // loads the image at its original dimensions.
            finalRequest = finalRequest.override(Int.MIN_VALUE)

        }

        finalRequest.into(imageView)
    }


    // Scales the given height by the screen's width/height ratio
    private fun scaledWidth(context: Context, originalHeight: Int): Int {
        // The width is converted to float so the ratio is not cut off by integer division; the
        // ratio is below 1 in portrait and above 1 in landscape.
        val width = context.resources.displayMetrics.widthPixels.toFloat()
        val height = context.resources.displayMetrics.heightPixels
        val ratio = width / height
        return RequestOptionsBase.roundToInt(originalHeight * ratio)
    }

    @JvmStatic
    fun setButtonTint(view: MaterialButton, color: Int?) {
        color?.let {
            // A null color leaves the current tint unchanged.
            view.setBackgroundTintList(
                ColorStateList.valueOf(it)
            )
        }
    }

    @JvmStatic
    fun setTextTint(view: TextView, color: Int?) {
        // The color is applied as the view's background tint, not its text color, and null leaves
        // it unchanged.
        color?.let {
            view.setBackgroundTintList(
                ColorStateList.valueOf(it)
            )
        }
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, clickAction: View.OnClickListener) {
        // Each bound view gets its own MainScope, so the action runs on the main thread and the
        // debounce window applies to that view only.
        val debouncedAction = debounce<View>(
            scope = MainScope(),
            action = { v -> clickAction.onClick(v) }
        )
        view.setOnClickListener { v -> debouncedAction(v) }
    }

    @JvmStatic
    fun setFormattedNumber(view: TextView, number: Int) {
        // The default locale's integer format is used, so 1234567 shows as 1,234,567 under the US
        // locale and with other separators elsewhere.
        val numberFormat = DecimalFormat.getIntegerInstance()
        val finalText = numberFormat.format(number)
        view.text = finalText
    }


    // Turns "yyyy-MM-dd" into a weekday/month text with the day number run through DayFormatter
    @JvmStatic
    fun setFormattedDate(view: TextView, inputDate: String) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        // Only the exact US locale takes this branch, and other English locales use the day-first
        // layout below.
        if (Locale.getDefault() == Locale.US) {
            val outputFormat = SimpleDateFormat("EEEE, MMM dd", Locale.US)
            val date: Date? = inputFormat.parse(inputDate)
            // For output such as "Monday, Jan 05", the last two characters "05" parse to 5, which
            // goes to DayFormatter, and the result is appended to "Monday, Jan ".
            val day = DayFormatter.format(
                Integer.parseInt(
                    outputFormat.format(date).takeLast(2)
                )
            )
            view.text = outputFormat.format(date).dropLast(2) + day
        } else {
            // "Monday, 05 Jan": the day number is formatted on its own in the same locale, so it
            // matches the day in the full text.
            val outputFormat = SimpleDateFormat("EEEE, dd MMM")
            val date: Date? = inputFormat.parse(inputDate)
            val dayOfMonth = SimpleDateFormat("dd").format(date)


            // If the day text is not plain digits, the view's text is left as it was.
            dayOfMonth.toIntOrNull()?.let {
                view.text = outputFormat.format(date).replace(
                    dayOfMonth,
                    DayFormatter.format(it)
                )
            }
        }

    }

    // Runs the action at once, then ignores further calls until the delay has passed
    private fun <T> debounce(
        delayMillis: Long = 1000L,
        scope: CoroutineScope,
        action: (T) -> Unit
    ): (T) -> Unit {
        // The returned lambda captures this Job, so every call to that one lambda shares it.
        var debounceJob: Job? = null
        return { param: T ->
            if (debounceJob == null) {
                // While a Job is set, calls are dropped: taps at 0 ms and 500 ms run the action
                // once, and the Job clears only after the action and the 1000 ms delay have
                // finished.
                debounceJob = scope.launch {
                    action(param)
                    delay(delayMillis)
                    debounceJob = null
                }
            }
        }
    }

    @JvmStatic
    fun setYesNoText(view: TextView, isVisible: Boolean) {
        if (isVisible) {
            // The words are fixed English strings, not string resources.
            view.text = "Yes"
        } else {
            view.text = "No"
        }
    }


    @JvmStatic
    fun setBoldText(view: TextView, isBold: Boolean) {
        // Passing null keeps the view's current font family and changes only the style.
        if (isBold) view.setTypeface(null, Typeface.BOLD)
        else view.setTypeface(null, Typeface.NORMAL)
    }

}
