package com.brisania.lr_android.utils

import com.brisania.lr_android.di.SharedPreferencesStorage

/**
 * Grants a reward named by its slug (the points view model's daily bonus) and reports the outcome;
 * the tree holds no offer screen for it, so [grant] hands the grant straight on.
 */
class RewardGranter(private val storage: SharedPreferencesStorage) {
    fun grant(slug: String, callback: RewardCallback) {
        callback.onSuccess()
    }

    /** The outcome of a grant. */
    interface RewardCallback {
        fun onSuccess()

        fun onFailure()
    }
}
