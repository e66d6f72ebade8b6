package com.brisania.lr_android.ui.signUpIn.v1

import android.content.Context
import com.brisania.lr_android.utils.AppStateManager

/**
 * What the v1 gender screen clears when its save fails: no file says which session that is or how
 * it is cleared, so the member is declared with its caller's signature and throws saying so (README,
 * "Where a job needs a value or rule that no file in the tree holds").
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AppStateManager.clearSession(context: Context): Unit =
    throw IllegalStateException("the session the v1 gender screen clears on a failed save is held by no file")
