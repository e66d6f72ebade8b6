/*
 * Task listener that ignores both the success and the failure outcome.
 */
package com.brisania.lr_android.ui.dialogs

import o.Task

internal class NoOpTaskListener : Task.Listener {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }
}
