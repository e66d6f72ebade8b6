package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit

import android.content.Context
import app.RewardsNavigationViewModel
import app.SessionRules
import com.brisania.lr_android.utils.EventTracker
import common.IntentUtils
import common.LinkTextUtils
import common.MergeAccountsViewModel
import model.CreditsResponse
import o.SpannableFormatter
import o.TileRewardViewModel

// The TLC credits-earned tile's names, joined to the members the tree holds under others.

/** The TLC credits as the view model holds them (the earned dialog and screens read the same). */
val TileRewardViewModel.creditStatus get() = tileData

/** The credits still to redeem: the balance the view model holds (0 without credits). */
fun TileRewardViewModel.pendingCredits(): Int = creditsBalance()

/** The tile offers its redemption while the first press is recent (within 72 hours) or not made yet. */
fun TileRewardViewModel.canRedeem(): Boolean = isFirstClickRecent()

/** A redemption records the tile's first press, as the earned dialog's redeem does. */
fun TileRewardViewModel.redeemCredits() = ensureFirstClickTime()

/** The member's phone verification, as the earned dialog reads it. */
val MergeAccountsViewModel.verified get() = phoneVerified()

/** The redemption page opens in the browser, as the earned dialog opens it. */
fun IntentUtils.launch(context: Context, url: String?) = openLink(context, url)

/** The credits rule with its inputs in the goal tab's order (o.CreditsUtils.resolveState: 2 earned). */
fun SessionRules.Checker.check(credits: CreditsResponse, now: String, modules: ArrayList<account.FeatureFlag>, region: String): Int =
    checkResult(credits, now, modules, region)

/** The rewards tabs' inputs of the credits rule, which the goal tab hands it from the same view model. */
fun RewardsNavigationViewModel.currentUser(): String = hostActivity

fun RewardsNavigationViewModel.currentSession(): ArrayList<account.FeatureFlag> = activityResultRegistry

fun RewardsNavigationViewModel.currentConfig(): String = activityExtras

/** The tile's press, sent as the app's analytics event. */
fun RewardsNavigationViewModel.track(event: String) = EventTracker().trackEvent(event)

/** A text whose [bracketed] parts take the given colours, as the TLC dialogs build theirs. */
fun SpannableFormatter.colorize(text: String, context: Context, colors: Array<Int>): CharSequence =
    LinkTextUtils.buildLinkText(text, context, colors)
