package common

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * The in-app survey's shared activity view model is the activity's view model
 * (viewmodels/MainViewModel); its logEvent is TileAnalytics.kt's.
 */
typealias SharedViewModel = MainViewModel

/** The member's feature flag value under this name; none when the member has no such flag. */
fun MainViewModel.getSurveyValue(name: String): String? = getString(name)

/** The player the survey's answers are sent for. */
fun MainViewModel.submitValue(): String? = getPlayerIdValue()?.toString()
