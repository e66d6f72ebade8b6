package com.brisania.lr_android.ui.rooms

import android.content.Context
import androidx.lifecycle.LiveData
import app.Prize
import account.EarnPointsConfig
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.MergeAccountsViewModel
import o.GiftCard
import o.MemberPii
import shared.PrizeSelectionViewModel

// The redemption flow's (RedemptionFlowFragment) members under its names: the joins first, then the
// types its callbacks need, then the members whose rule or value no file in the tree holds (README,
// "Where a job needs a value or rule that no file in the tree holds"), declared with the callers'
// signature; the hidden reflection (ReflectionCache) decodes nothing.

/** The member's phone verification states the flow tells apart (it remembers only ListeningForSMS). */
enum class VerificationStatus { ListeningForSMS }

interface PiiAttributesCallback {
    fun onLoaded(attributes: MemberPii)
    fun onFailed()
}

interface RedemptionStatusCallback {
    fun onStatus(saved: Boolean)
    fun onError()
}

interface SessionCallback {
    fun onSessionReady(session: RedemptionSession)
    fun onSessionFailed()
}

interface PurchaseCallback {
    fun onSuccess()
    fun onFailure(message: String)
}

/** What the flow asks of its review tile: the redeem, and the skips of onboarding. */
interface RedemptionReviewListener {
    fun onRedeem(saveDetails: Boolean, callback: (Boolean) -> Unit)
    fun onSkipOnboarding()
    fun onSkipOnboardingIfNeeded()
}

/** The redemption session the flow keeps while it runs; no file says what it holds. */
class RedemptionSession

/** The app's cached reflective lookups of the flow, by number: hidden strings, decoding nothing. */
object ReflectionCache {
    fun lookup(key: Int): Any? = throw UnsupportedOperationException("hidden string not decoded")

    fun resolve(first: Int, second: Int, third: Char, fourth: Int, fifth: Boolean, name: String, parameterTypes: Array<Class<*>>): Any =
        throw UnsupportedOperationException("hidden string not decoded")
}

/** The flow's prize lookups: which prize of the list the selected one is, and its variant. */
object PrizeUtils {
    fun findPrize(prizes: List<Prize>, selected: Prize?): Prize? =
        throw IllegalStateException("the redemption flow's prize lookup is held by no file")

    fun variantOf(prize: Prize?): EarnPointsConfig? =
        throw IllegalStateException("the redemption flow's prize variant lookup is held by no file")
}

fun RedemptionViewModel.checkRedemptionStatus(callback: RedemptionStatusCallback): Unit =
    throw IllegalStateException("the redemption flow's status check is held by no file")

fun RedemptionViewModel.createSession(callback: SessionCallback): Unit =
    throw IllegalStateException("the redemption flow's session is held by no file")

fun RedemptionViewModel.launchPurchase(context: Context, prize: GiftCard, variant: EarnPointsConfig, points: Int, saveDetails: Boolean, callback: PurchaseCallback): Unit =
    throw IllegalStateException("the redemption flow's purchase is held by no file")

fun PointsViewModel.pointsFor(prize: Prize): Int =
    throw IllegalStateException("the points a prize takes in the redemption flow are held by no file")

val PrizeSelectionViewModel.variantHolder: Any
    get() = throw IllegalStateException("the selected prize's variant holder is held by no file")

val PrizeSelectionViewModel.prizes: LiveData<List<Prize>>
    get() = throw IllegalStateException("the redemption flow's prize list is held by no file")

fun MergeAccountsViewModel.verificationStatus(): LiveData<VerificationStatus?> =
    throw IllegalStateException("the member's phone verification status stream is held by no file")

fun MergeAccountsViewModel.fetchPiiAttributes(callback: PiiAttributesCallback): Unit =
    throw IllegalStateException("the merge accounts view model's personal details load is held by no file")

fun MergeAccountsViewModel.hasVerifiedPhone(): Boolean =
    throw IllegalStateException("the member's verified phone rule is held by no file")

fun MergeAccountsViewModel.isPhoneVerificationValid(): Boolean =
    throw IllegalStateException("the member's phone verification validity rule is held by no file")

fun MergeAccountsViewModel.firstName(): String =
    throw IllegalStateException("the merge accounts view model's member names are held by no file")

/** The review tile takes its submitter through setReadyCallback (o.ReadyCallback); the flow's listener and waiting flag fit no member of it. */
var RedemptionReviewTileFragment.awaitingResult: Boolean
    get() = throw IllegalStateException("the review tile's waiting flag is held by no file")
    set(value) = throw IllegalStateException("the review tile's waiting flag is held by no file")

var RedemptionReviewTileFragment.listener: RedemptionReviewListener?
    get() = throw IllegalStateException("the review tile's flow listener is held by no file")
    set(value) = throw IllegalStateException("the review tile's flow listener is held by no file")
