package com.brisania.lr_android.utils

import com.brisania.lr_android.di.SharedPreferencesStorage
import o.App as InstalledApp
import o.ViewTreeViewModelKt as Challenge

/**
 * The opened challenge record that viewmodels/apps/AppViewModel.openAppActivity keeps; no file shows
 * what it stores, so saving it stops here.
 */
object AppActivityUtils {
    fun saveAppActivity(storage: SharedPreferencesStorage, appActivity: Challenge, app: InstalledApp): Unit =
        throw UnsupportedOperationException("what an opened app activity records is held by no file")
}
