package common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A tile's action that tells its click listener of a tap; without a listener a tap does nothing. */
class ActionTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    var clickListener: ClickListener? = null

    init {
        setOnClickListener { clickListener?.onClick() }
    }

    interface ClickListener {
        fun onClick()
    }
}
