package core

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import o.Offer

/*
 * Names EarnRoomFragment imports from core that no file holds: written from the room's calls, and
 * where no file gives the rule, declared with the room's signature; a call stops there.
 */

/** The featured offer the player picked: nothing in the tree selects one. */
class FeaturedOfferViewModel : ViewModel() {
    fun getSelectedOffer(): LiveData<Offer?> =
        throw IllegalStateException("the featured offer selection is held by no file")

    fun clearSelectedOffer(): Unit =
        throw IllegalStateException("the featured offer selection is held by no file")
}

/** Which onboarding prompt the credits result gives (0 info modal, 1 welcome dialog). */
object OnboardingStatusResolver {
    fun resolve(credits: Any, progress: Any?, installedVersion: String, config: Any?): Int =
        throw IllegalStateException("the onboarding prompt's choice from the credits is held by no file")
}

/** Whether a feed tile is on screen. */
object TileVisibility {
    fun isOnScreen(view: View): Boolean =
        throw IllegalStateException("the feed tiles' on-screen rule is held by no file")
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
