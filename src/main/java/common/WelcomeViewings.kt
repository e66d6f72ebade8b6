package common

import com.brisania.lr_android.di.SharedPreferencesStorage

private const val TLC_WELCOME_VIEWINGS = "tlc_welcome_modal_viewings"

/**
 * Counts a viewing of the TLC welcome dialog in the app's storage (the dialog counts each view it
 * creates). Written from its caller, on the analytics view model the dialog shares with the
 * activity; nothing in the build reads the count yet.
 */
fun AnalyticsViewModel.onWelcomeViewed() {
    val storage = SharedPreferencesStorage(getApplication())
    storage.putInt(TLC_WELCOME_VIEWINGS, storage.getInt(TLC_WELCOME_VIEWINGS, 0) + 1)
}
