package o

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.utils.EventTracker as AppEventTracker

// What the claimed gift cards tile (ui/rooms/tiles/ClaimedGiftCardTileFragment) needs and no file
// in the tree holds: each member is declared with its callers' signature and throws saying so
// (README, "Where a job needs a value or rule that no file in the tree holds"); its event log is the
// app's event tracker.

/**
 * The rooms' dialog state the tile shares with its activity: loading flag, pager, events and config.
 * Its events go to the app's event tracker, labelled with the screen.
 */
class RoomsDialogViewModel(private val eventTracker: AppEventTracker = AppEventTracker()) : ViewModel() {
    val isLoading: Boolean
        get() = throw IllegalStateException("the rooms' loading flag is held by no file")

    val redemptions: LiveData<TileNavigationActionListener>
        get() = throw IllegalStateException("the rooms' pager that tiles move is held by no file")

    fun logEvent(eventName: String, screen: String, params: Map<String, String>) =
        eventTracker.trackEventWithLabel(eventName, screen, params)

    fun getConfig(key: String): String? =
        throw IllegalStateException("the rooms' config values are held by no file")
}

/** The unclaimed gift cards' rows: o.UnclaimedGiftCard declares no fields, and no file holds their row. */
class GiftCardsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun submit(giftCards: List<UnclaimedGiftCard>): Unit =
        throw IllegalStateException("an unclaimed gift card's row is held by no file")

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("an unclaimed gift card's row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        throw IllegalStateException("an unclaimed gift card's row is held by no file")
}
