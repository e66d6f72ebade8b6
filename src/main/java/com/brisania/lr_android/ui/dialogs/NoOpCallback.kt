/*
 * Callback whose onDone deliberately ignores the notification and does nothing.
 */
package com.brisania.lr_android.ui.dialogs

import o.Callback

internal class NoOpCallback : Callback {
    override fun onDone() {
    }
}
