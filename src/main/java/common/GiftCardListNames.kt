package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.MocksHelper
import o.ClaimedGiftCard

/*
 * The names the gift cards list (ui/rooms/GiftCardListFragment) imports from common, joined to the
 * classes of the tree that do the work, or written from the list's calls.
 */

/** The list's empty and shared states: the app's observable flag. */
typealias BooleanStateHolder = o.ObservableFlag

/** The claimed gift cards' adapter (built with a context alone, it binds claimed cards). */
typealias GiftCardAdapter = o.GiftCardAdapter

/** The sample data of the list's debug choices (utils/MocksHelper). */
typealias MockDataLoader = MocksHelper

/** The list's layout asks its holder for the card options (the debug choices). */
interface ShowCardOptionsHolder {
    fun showCardOptions()
}

/** The gift cards the list shows; a null list leaves the list as it is. */
class GiftCardListViewModel : ViewModel() {
    private val cards = MutableLiveData<List<ClaimedGiftCard>?>()

    fun cardList(): LiveData<List<ClaimedGiftCard>?> = cards

    fun submit(list: List<ClaimedGiftCard>?) {
        cards.value = list
    }
}
