package com.brisania.lr_android.ui.rooms

import android.view.View
import android.webkit.WebView
import androidx.navigation.NavController
import app.NavigationHelper
import app.TourRegistrationViewModel
import o.LabelView
import o.LoadingPlaceholderLayout
import o.RewardRushWebviewBinding

// The Reward Rush screens' names for members that stand in the tree under other names.

/** The page's Authorization value: the view model's stored token (a hidden-string read: it stops there). */
val TourRegistrationViewModel.authToken: String
    get() = getStoredString()

val RewardRushWebviewBinding.webView: WebView
    get() = rewardRushWebView

val RewardRushWebviewBinding.returnButton: LabelView
    get() = backToAppTextView

/** The loading placeholder shown while a page loads. */
val RewardRushWebviewBinding.progressHelper: LoadingPlaceholderLayout
    get() = shimmerRewardRushLayout

fun LoadingPlaceholderLayout.start() {
    visibility = View.VISIBLE
}

fun LoadingPlaceholderLayout.complete() {
    visibility = View.GONE
}

fun LoadingPlaceholderLayout.cancel() {
    visibility = View.GONE
}

/** Back to the destination resId on the back stack; opened by its route when it is not there. */
fun NavigationHelper.setShieldFragment2(nav: NavController, resId: Int, destLabel: String) {
    if (!popBackStack(nav, resId, false)) navigateByRoute(nav, destLabel)
}
