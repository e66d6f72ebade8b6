package common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A screen's loading spinner: shown while a request runs, hidden when it ends. */
class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    fun show(spinning: Boolean) {
        isIndeterminate = spinning
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun release() {
        hide()
    }
}
