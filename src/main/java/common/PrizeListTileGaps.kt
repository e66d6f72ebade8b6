package common

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import o.DailyBonusViewModel

/**
 * The names the prize list tile (ui/rooms/tiles/PrizeListTileFragment) takes from common, joined or
 * written from the tile; the daily bonus dispatcher is a hidden string.
 */
typealias ComponentPrizeListBinding = o.PrizeListTileBinding

val ComponentPrizeListBinding.etSearch: o.SearchField get() = rewardsSearch
val ComponentPrizeListBinding.rvPrizeList: RecyclerView get() = rewardsList

typealias Prize = app.Prize

/** The tile's row click: the gift card adapter's selection listener under the tile's name. */
interface PrizeClickListener : o.GiftCardSelectionListener {
    fun onPrizeClicked(prize: Prize)

    override fun onGiftCardSelected(prize: Prize) = onPrizeClicked(prize)
}

/** The tile's prize list: o.GiftCardAdapter built with a selection listener lists the prizes a member can choose, marking the selected one. */
typealias PrizeListAdapter = o.GiftCardAdapter

fun PrizeListAdapter.showPrizes(prizes: List<Prize>) = setItems(prizes)

/** The activity's prize list and selection. */
class PrizeViewModel : ViewModel() {
    private val prizes = MutableLiveData<List<Prize>?>()
    private val selected = MutableLiveData<Prize?>()

    fun prizeList(): LiveData<List<Prize>?> = prizes

    fun selectedPrize(): LiveData<Prize?> = selected

    /** Selects the prize of the list with that id. */
    fun selectPrize(id: String) {
        selected.value = prizes.value?.firstOrNull { it.id == id }
    }

    /** The list as the tile shows it: as it came, no file orders or filters it further. */
    fun processPrizes(prizes: List<Prize>?): List<Prize>? = prizes
}

/** Whether the tile shows only the first prizes: it shows them all, which the tile's search assumes. */
@Suppress("UnusedReceiverParameter")
fun RewardViewModel.shouldLimitPrizes(): Boolean = false

/** The tile's click throttle: the battles tab's request throttle under the tile's member name. */
class ClickThrottle {
    private val throttle = RequestThrottle()

    fun isClickAllowed(interval: Long): Boolean = throttle.isAllowed(interval)
}

object ListUtils {
    fun <T> limit(list: List<T>, count: Int): List<T> = list.take(count)
}

fun KeyboardUtils.hide(activity: Activity) = hideKeyboard(activity)

fun NavigationUtils.navigate(navController: NavController, actionId: Int, tag: String) = navController.navigate(actionId)

/** The daily bonus view model's dispatcher by hashed method ids: a hidden string, decoding nothing. */
@Suppress("UnusedReceiverParameter")
fun DailyBonusViewModel.Companion.dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
    throw UnsupportedOperationException("hidden string not decoded")
