/*
 * Applies a mask after each edit, passing the whole text through MaskFormatter.applyMask and
 * writing the result back over the content.
 */
package app

import android.text.Editable
import android.text.TextWatcher

class MaskTextWatcher(private val mask: String) : TextWatcher {
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating) return

        // The replace below re-enters this callback, and the flag makes that nested call return at
        // once.
        updating = true
        val formatted = MaskFormatter.applyMask(s.toString(), mask)
        s?.replace(0, s.length, formatted, 0, formatted.length)
        updating = false
    }
}
