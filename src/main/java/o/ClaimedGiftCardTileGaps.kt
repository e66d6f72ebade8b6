package o

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker as AppEventTracker

// What the claimed gift cards tile (ui/rooms/tiles/ClaimedGiftCardTileFragment) takes from o,
// written from the tile: the rooms' dialog state and the unclaimed gift cards' rows.

/**
 * The rooms' dialog state the tile shares with its activity: loading flag, pager, events and config.
 * Its events go to the app's event tracker, labelled with the screen; its config values are the
 * member's feature values, which it reads as the invite codes read the member (UserManager on the
 * app's storage).
 */
class RoomsDialogViewModel @JvmOverloads constructor(
    application: Application,
    private val eventTracker: AppEventTracker = AppEventTracker()
) : AndroidViewModel(application) {
    private val userManager = UserManager(SharedPreferencesStorage(application))
    private val pager = MutableLiveData<TileNavigationActionListener>()

    /** Whether the rooms are loading; nothing loads them from here, so it starts false. */
    var isLoading: Boolean = false

    /** The rooms' pager that tiles move, once the rooms hand it over. */
    val redemptions: LiveData<TileNavigationActionListener>
        get() = pager

    fun logEvent(eventName: String, screen: String, params: Map<String, String>) =
        eventTracker.trackEventWithLabel(eventName, screen, params)

    /** A config value of the rooms ("surveys" ...): the member's feature value of that name, none when its flags don't name it. */
    fun getConfig(key: String): String? = userManager.getFeatureFlagValue(key).ifEmpty { null }
}

/** The unclaimed gift cards' rows: o.UnclaimedGiftCard declares no fields, so each row is the gift card row with nothing filled in. */
class GiftCardsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val giftCards = ArrayList<UnclaimedGiftCard>()

    fun submit(giftCards: List<UnclaimedGiftCard>) {
        this.giftCards.clear()
        this.giftCards.addAll(giftCards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = giftCards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ElementGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
