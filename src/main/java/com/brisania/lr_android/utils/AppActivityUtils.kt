package com.brisania.lr_android.utils

import com.brisania.lr_android.di.SharedPreferencesStorage
import o.App as InstalledApp
import o.ViewTreeViewModelKt

/**
 * The opened challenge record that viewmodels/apps/AppViewModel.openAppActivity keeps: the id of the
 * app's challenge opened last, and when it was opened.
 */
object AppActivityUtils {
    fun saveAppActivity(storage: SharedPreferencesStorage, appActivity: ViewTreeViewModelKt, app: InstalledApp) {
        storage.putString("app/activity/opened/${app.id}", appActivity.Guid.orEmpty())
        storage.putLong("app/activity/openedAt/${app.id}", System.currentTimeMillis())
    }
}
