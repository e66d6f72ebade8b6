package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import o.TwoStatePreference

/** Told when a row of the earned list is tapped, with the row's redemption (null is ignored). */
interface RedemptionSelectListener {
    fun onRedemptionSelected(preference: TwoStatePreference?)
}

/** Told when a row of the earned list asks to archive its redemption. */
interface RedemptionArchiveListener {
    fun onPreferenceChanged(preference: TwoStatePreference)
}

/** Runs the earned list tile's work on the main thread, now or after a delay. */
object MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}

/** The empty list's message: HTML text whose links, when tapped, call onLink. */
object HtmlTextFormatter {
    fun fromHtml(html: String, context: Context, onLink: (() -> Unit)? = null): CharSequence {
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLink?.invoke()
                }
            }, start, end, 0)
        }
        return text
    }
}

/** A message bar over the tile's view: its message, its kind (loading, error, success) and duration. */
class SnackbarBuilder private constructor(private val fragment: Fragment) {
    private var message: String = ""
    private var type: String? = null
    private var duration: Int = Snackbar.LENGTH_SHORT

    fun setMessage(message: String) = apply { this.message = message }

    fun setType(type: String) = apply { this.type = type }

    fun setDuration(duration: Int) = apply { this.duration = duration }

    fun show() = Snackbar.make(fragment.requireView(), message, duration).show()

    companion object {
        fun from(fragment: Fragment) = SnackbarBuilder(fragment)
    }
}
