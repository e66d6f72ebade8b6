/*
 * Listener that receives a text and code result and ignores both.
 */
package com.brisania.lr_android.ui.dialogs

import o.StringIntListener

internal class NoOpStringIntListener2 : StringIntListener {
    override fun onResult(text: String, code: Int) {
    }
}
