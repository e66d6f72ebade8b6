package common

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import o.DailyBonusViewModel

/**
 * The names the prize list tile (ui/rooms/tiles/PrizeListTileFragment) takes from common, joined or
 * written from the tile. Where no file holds a rule, the member stops with the tile's signature.
 */
typealias ComponentPrizeListBinding = o.PrizeListTileBinding

val ComponentPrizeListBinding.etSearch: o.SearchField get() = rewardsSearch
val ComponentPrizeListBinding.rvPrizeList: RecyclerView get() = rewardsList

typealias Prize = app.Prize

interface PrizeClickListener {
    fun onPrizeClicked(prize: Prize)
}

/** The tile's prize list; the item view it shows a prize in is held by no file. */
class PrizeListAdapter(private val context: Context, private val listener: PrizeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun showPrizes(prizes: List<Prize>): Unit =
        throw IllegalStateException("the prize list's item view is held by no file")

    fun setSelectedItem(prize: Prize): Unit =
        throw IllegalStateException("how the prize list marks the selected prize is held by no file")

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the prize list's item view is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The activity's prize list and selection; no file loads the list or says how it is processed. */
class PrizeViewModel : ViewModel() {
    private val prizes = MutableLiveData<List<Prize>?>()
    private val selected = MutableLiveData<Prize?>()

    fun prizeList(): LiveData<List<Prize>?> = prizes

    fun selectedPrize(): LiveData<Prize?> = selected

    fun selectPrize(id: String): Unit =
        throw IllegalStateException("the prize selection by id is held by no file")

    fun processPrizes(prizes: List<Prize>?): List<Prize>? =
        throw IllegalStateException("the prize list's processing rule is held by no file")
}

fun RewardViewModel.shouldLimitPrizes(): Boolean =
    throw IllegalStateException("whether the prize list is limited is held by no file")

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

/** The daily bonus view model's dispatcher by hashed method ids: its table is hidden, decoded by no file. */
fun DailyBonusViewModel.Companion.dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
    throw IllegalStateException("the daily bonus view model's dispatch table is held by no file")
