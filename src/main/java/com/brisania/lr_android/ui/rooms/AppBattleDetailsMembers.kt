package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.view.View
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import o.InstallRedirectController
import o.InstallState
import o.LoadingShimmerView
import o.NumberFormatter

// The names the App Battle details screen calls, joined to the members the tree holds under other
// names or written from its calls where the work is plain.

/** The players' loading shimmer shows while they load (as common.LoaderView shows and hides). */
fun LoadingShimmerView.show(@Suppress("UNUSED_PARAMETER") animate: Boolean) {
    visibility = View.VISIBLE
}

fun LoadingShimmerView.hide() {
    visibility = View.GONE
}

/** Released with the views: hidden, as common.LoaderView's release. */
fun LoadingShimmerView.reset() = hide()

/** A package's install state as the screen reads it: o.InstallState's name, source and progress. */
val InstallState.title: String
    get() = name

val InstallState.message: String?
    get() = source

val InstallState.progress: Double
    get() = remainingTime

/** A package with no install state in the controller's map: nothing started (status 0). */
fun defaultInstallInfo(): InstallState = InstallState("", 0.0, null, 0, 0)

/** A number as the screen shows it; none for a missing one. */
fun NumberFormatter.format(number: Int?): String? = number?.let { format(it) }

/** The screen's view event with its source and values, through the app's EventTracker. */
fun MainViewModel.track(event: String, source: String, params: Map<String, String?>) =
    EventTracker().trackEventWithLabel(event, source, params.mapValues { it.value.orEmpty() })

/** Back on the screen, the controller checks the package's install result. */
fun InstallRedirectController.launch(context: Context, installState: Int, packageName: String) =
    onInstallResult(context, installState, packageName)
