/*
 * Action callback whose onAction does nothing, for callers that require one.
 */
package com.brisania.lr_android.ui.dialogs

import o.ActionCallback

/**
 * No-op ActionCallback.
 */
public class NoOpActionCallback : ActionCallback {
    override fun onAction(): Unit = Unit
}
