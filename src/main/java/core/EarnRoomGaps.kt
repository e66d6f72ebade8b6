package core

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.CreditsResponse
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
 * Which onboarding prompt the credits result gives (0 info modal, 1 welcome dialog, -1 none):
 * credits not offered give the info modal, offered credits not yet earned the welcome.
 */
object OnboardingStatusResolver {
    fun resolve(credits: Any, progress: Any?, installedVersion: String, config: Any?): Int {
        val offered = (credits as CreditsResponse).creditsOffered ?: 0
        return when {
            offered == 0 -> 0
            !credits.onboardingCreditsEarned -> 1
            else -> -1
        }
    }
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
