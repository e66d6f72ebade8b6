package com.brisania.lr_android.utils

import android.content.Context
import android.widget.Toast
import com.brisania.rewarded_play.R

/**
 * The start's reaction to a failed device login that is neither maintenance nor a missing member
 * (InitializationViewModel shows those two beside its prompt): the user is told the start failed.
 */
object LoginErrorHandler {
    fun onLoginFailed(context: Context) {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }
}
