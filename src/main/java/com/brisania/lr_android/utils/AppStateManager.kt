package com.brisania.lr_android.utils

import android.content.Context
import android.widget.Toast
import com.brisania.rewarded_play.R

/**
 * The app-wide reactions to failed requests, under the names the view models call.
 */
object AppStateManager {
    /** The terms could not be loaded (the backend refused the request): the user is told so. */
    fun handleTermsFailure(context: Context) {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }
}
