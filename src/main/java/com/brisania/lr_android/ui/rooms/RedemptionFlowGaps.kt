package com.brisania.lr_android.ui.rooms

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import kotlinx.coroutines.launch
import app.Prize
import account.EarnPointsConfig
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.MergeAccountsViewModel
import o.GiftCard
import o.ReadyCallback
import o.MemberPii
import shared.PrizeSelectionViewModel

// The redemption flow's (RedemptionFlowFragment) members under its names: the types its callbacks
// need, then the members written from the flow; the hidden reflection (ReflectionCache) decodes
// nothing.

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

/** The redemption session the flow keeps while it runs: the flow only holds it, it carries nothing. */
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
        selected?.let { prizes.firstOrNull { prize -> prize.id == it.id } }

    /** The prize's card (the first of its variants). */
    fun variantOf(prize: Prize?): EarnPointsConfig? = prize?.variants?.firstOrNull()
}

/** Whether a redemption is saved for the member: the one the view model holds as selected. */
fun RedemptionViewModel.checkRedemptionStatus(callback: RedemptionStatusCallback) =
    callback.onStatus(getSelectedRedemptionLiveData().value != null)

fun RedemptionViewModel.createSession(callback: SessionCallback) = callback.onSessionReady(RedemptionSession())

/**
 * The purchase of the prize's card: the view model saves the redemption of that card at the flow's
 * points, with no bonuses and the member's donation option; with saveDetails the prize and card are
 * first kept as the member's pick, as the prize screens keep it (RewardsViewModel.storeVariant).
 */
fun RedemptionViewModel.launchPurchase(context: Context, prize: GiftCard, variant: EarnPointsConfig, points: Int, saveDetails: Boolean, callback: PurchaseCallback) {
    if (saveDetails) UserManager(SharedPreferencesStorage(context)).setSelectedPrize((prize.prizeId ?: prize.id)?.toIntOrNull(), variant)
    saveRedemption(prize, emptyList(), memberAttributes(), object : RedemptionViewModel.SaveRedemptionCallback {
        override fun onSuccess() = callback.onSuccess()
        override fun onError6(errorMessage: String?) = callback.onFailure(errorMessage.orEmpty())
    }, variant, points)
}

/** The points a prize takes: its earn points, else its points. */
@Suppress("UnusedReceiverParameter")
fun PointsViewModel.pointsFor(prize: Prize): Int = prize.earnPoints ?: prize.points

/** What the selected variant is read from: the selection itself (it keeps the member's variant). */
val PrizeSelectionViewModel.variantHolder: Any
    get() = this

/** The prizes the flow looks the selected one up in: the selection holds the picked prize only. */
val PrizeSelectionViewModel.prizes: LiveData<List<Prize>>
    get() = MutableLiveData(listOfNotNull(selectedPrize.value))

/** The member's phone verification states: the view model tells none apart from its verified flag. */
fun MergeAccountsViewModel.verificationStatus(): LiveData<VerificationStatus?> =
    phoneVerified().map { null }

fun MergeAccountsViewModel.fetchPiiAttributes(callback: PiiAttributesCallback) {
    viewModelScope.launch {
        val attributes = try {
            loadPiiAttributes()
        } catch (e: Exception) {
            ErrorLogger.log(this@fetchPiiAttributes, e)
            null
        }
        if (attributes != null) callback.onLoaded(attributes) else callback.onFailed()
    }
}

fun MergeAccountsViewModel.hasVerifiedPhone(): Boolean = state.phoneVerificationStatus == "verified"

/** A verification holds while the member keeps the number it confirmed. */
fun MergeAccountsViewModel.isPhoneVerificationValid(): Boolean = !state.confirmedPhoneNumber.isNullOrEmpty()

fun MergeAccountsViewModel.firstName(): String = state.firstName.orEmpty()

/**
 * The review tile takes its submitter through setReadyCallback (o.ReadyCallback): the flow's
 * listener and waiting flag are the tile's fields, and the listener is the tile's submitter (a
 * submit redeems, a cancel skips onboarding).
 */
var RedemptionReviewTileFragment.awaitingResult: Boolean
    get() = isAwaitingResult
    set(value) {
        isAwaitingResult = value
    }

var RedemptionReviewTileFragment.listener: RedemptionReviewListener?
    get() = reviewListener
    set(value) {
        reviewListener = value
        setReadyCallback(value?.let { flow ->
            object : ReadyCallback {
                override fun onReady() = Unit
                override fun onCancel() = flow.onSkipOnboarding()
                override fun setCallback(function: (Boolean) -> Unit) = flow.onRedeem(isAwaitingResult, function)
            }
        })
    }
