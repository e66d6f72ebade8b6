/*
 * Clickable span that runs an optional action on tap; a null action does nothing.
 */
package o

import android.text.style.ClickableSpan
import android.view.View

class CallbackSpan(
    private val action: (() -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action?.invoke()
    }
}
