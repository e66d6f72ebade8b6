package common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A tile's button that tells its click listener of a tap; without a listener a tap does nothing. */
class TileButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var clickListener: ClickListener? = null

    init {
        setOnClickListener { clickListener?.onClick() }
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    interface ClickListener {
        fun onClick()
    }
}
