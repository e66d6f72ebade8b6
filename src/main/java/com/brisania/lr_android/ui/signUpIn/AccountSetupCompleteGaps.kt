package com.brisania.lr_android.ui.signUpIn

import androidx.annotation.RawRes
import androidx.navigation.NavController
import app.NavigationHelper
import app.TraceManager
import core.CurrencySymbols
import o.AnimationHolder
import o.DailyBonusViewModel
import o.NavigationHeaderViewModel_HiltModulesKeyModule
import o.PlayerSetupViewModel
import shared.PushRewardRequest

// What account setup complete calls: the names joined to what the tree holds, then its hidden
// dispatch.

/** The currency's symbol (core.CurrencySymbols by currency code). */
fun CurrencySymbols.symbolFor(currencyCode: String?): String = symbolForCurrency(currencyCode)

/** Straight to a destination (the step keys go home this way). */
fun NavigationHelper.navigateTo(nav: NavController, destinationId: Int) = navigateByAction(nav, destinationId, "home")

/** By the screen's action, with the route it names. */
fun NavigationHelper.navigateAction(nav: NavController, actionId: Int, routeName: String) = navigateByAction(nav, actionId, routeName)

/** The setup's completion, logged as the player setup's completion press. */
fun PlayerSetupViewModel.logSetupCompleted(gamerTag: String) = logSetupCompletionPressed(gamerTag)

/** The step's trace stops and is dropped (app.TraceManager.remove). */
fun TraceManager.stopTrace(step: String) = remove(step)

/**
 * Lottie is not served: the screen's animation view (o.AnimationHolder, an image view) keeps the
 * raw animation it is given, as its tag, and plays nothing (as stubs/dialogs/AnimationView).
 */
fun AnimationHolder.setAnimation(@RawRes rawRes: Int) {
    tag = rawRes
}

/** A metric on the step's trace (app.TraceManager.update: only a trace opened under that name counts it). */
fun TraceManager.incrementMetric(step: String, metric: String, by: Long) = update(step, metric, by)

/**
 * The daily bonus view model's points read as the screen makes it: a hidden-string dispatch on the
 * call's arguments and three keys, not decoded (o.DailyBonusViewModel has only the plain
 * getRewardData()).
 */
@Suppress("UnusedReceiverParameter")
fun DailyBonusViewModel.Companion.getRewardData(args: Array<Any?>, key: Int, seed: Int, identity: Int): Any =
    throw IllegalStateException("DailyBonusViewModel.getRewardData(args, keys...): hidden string not decoded")

/**
 * The push permission reward's post: the daily bonus view model's points post, whose parameters
 * (points, title, description, message, category, completed, period) are the request's in order.
 */
fun DailyBonusViewModel.submitReward(request: PushRewardRequest, listener: DailyBonusViewModel.RewardListener) =
    postPoints(
        NavigationHeaderViewModel_HiltModulesKeyModule(
            request.amount, request.first, request.second, request.third, request.fourth, request.flag, request.fifth
        ),
        object : DailyBonusViewModel.PointsCallback {
            override fun onSuccess() = listener.onRewardGranted()
            override fun onFailure() = listener.onRewardFailed()
        }
    )
