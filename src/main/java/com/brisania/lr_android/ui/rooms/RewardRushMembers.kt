package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.NavigationHelper
import app.RrStatusInfo
import app.TourRegistrationViewModel
import com.brisania.rewarded_play.R
import common.ToastHelper
import o.LabelView
import o.LoadingPlaceholderLayout
import o.RewardRushWebviewBinding

// The Reward Rush screens' names for members that stand in the tree under other names.

/**
 * The page's Authorization value: the one a message handed on with its link, else the view model's
 * stored token (a hidden-string read: it stops there).
 */
val TourRegistrationViewModel.authToken: String
    get() = messageAuthorization ?: getStoredString()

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

/** The tour status the details screen observes. */
val TourRegistrationViewModel.details: LiveData<RrStatusInfo>
    get() = getRegistration()

/** Set when the player asks to join (or allows notifications): the view model's loading state. */
val TourRegistrationViewModel.joinRequest: MutableLiveData<Boolean>
    get() = getLoadingState()

fun TourRegistrationViewModel.notificationsAllowed(): MutableLiveData<Boolean> = getLoadingState()

fun TourRegistrationViewModel.register(callback: TourRegistrationViewModel.StatusCallback) = checkRegistration(callback)

fun ToastHelper.showToast(context: Context, text: String, duration: Int) = show(context, text, duration)

/** The registration's own message. */
fun ToastHelper.showToast(context: Context) = show(context, context.getString(R.string.you_r_registered), Toast.LENGTH_SHORT)
