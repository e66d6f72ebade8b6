package core

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.FeatureFlag
import model.CreditsResponse
import o.VersionChecker
import androidx.lifecycle.ViewModel
import o.Offer

/*
 * Names EarnRoomFragment imports from core that no other file defines, written from the room's calls.
 */

/** The featured offer the player picked: the room opens it and clears it. */
class FeaturedOfferViewModel : ViewModel() {
    private val selectedOffer = MutableLiveData<Offer?>()

    fun getSelectedOffer(): LiveData<Offer?> = selectedOffer

    fun clearSelectedOffer() = selectedOffer.postValue(null)
}

/**
 * Which onboarding prompt the credits result gives (0 info modal, 1 welcome dialog, -1 none), for the
 * member's onboarding progress (the first open step's position, -1 when no step is open), the feed
 * version and the member's feature flags: with no open step there is nothing to prompt. Onboarding
 * credits apply when offered from the 8.17 feed on (the credits rule's module check, o.CreditsUtils)
 * and the member's flags do not skip the onboarding prize; a member they don't apply to gets the info
 * modal, earned ones give none, and the welcome greets a member whose onboarding has not begun (its
 * first step open), the info modal one under way.
 */
object OnboardingStatusResolver {
    fun resolve(credits: Any, progress: Any?, installedVersion: String, config: Any?): Int {
        credits as CreditsResponse
        val openStep = progress as? Int ?: -1
        val prizeSkipped = (config as? List<*>)?.any { it is FeatureFlag && it.name == "skip_onboarding_prize" && it.value == "true" } == true
        val creditsApply = (credits.creditsOffered ?: 0) > 0 && VersionChecker.meetsVersion(installedVersion, CREDITS_FEED_VERSION) && !prizeSkipped
        return when {
            openStep < 1 -> -1
            !creditsApply -> 0
            credits.onboardingCreditsEarned -> -1
            openStep == 1 -> 1
            else -> 0
        }
    }

    /** The feed version from which onboarding credits are offered (the room's own 8.17 gate). */
    private const val CREDITS_FEED_VERSION = "8.17"
}

/** Whether a feed tile is on screen: some part of it is visible. */
object TileVisibility {
    fun isOnScreen(view: View): Boolean = view.getGlobalVisibleRect(Rect())
}

/** A one-shot value observed by the view's lifecycle: each non-null value is handed on. */
object LiveDataObservers {
    fun <T> observeEvent(liveData: LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, onEvent: (T) -> Unit) {
        liveData.observe(owner) { value -> value?.let(onEvent) }
    }
}

/** A tile the room refreshes on resume (onboarding tiles). */
interface OnboardingTileFragment {
    fun refresh()
}

/** A challenge tile the room refreshes on resume. */
interface ChallengeTileFragment {
    fun refresh()
}

/** A feed tile that reports when it comes on screen. */
interface TrackableTileView {
    fun getTileTracker(): TileTracker?
}

interface TileTracker {
    fun onTileVisible()
}
