package common

import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.utils.EventTracker

/*
 * The tiles' analytics view model is the activity's view model (viewmodels/MainViewModel, whose
 * getFeatureFlagValue HomeFragment also reads for "surveys"); these are the tiles' names for it.
 */
typealias TileAnalytics = MainViewModel

/** The member's feature flag value under this name; none when the member has no such flag. */
fun MainViewModel.getString(name: String): String? = getFeatureFlagValue(name).ifEmpty { null }

/** Tracks the event with its label, as common.AnalyticsViewModel's logEvent does. */
fun MainViewModel.logEvent(eventName: String, label: String) =
    EventTracker().trackEventWithLabel(eventName, label, emptyMap())
