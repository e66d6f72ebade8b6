/*
 * Supplies battle and player data to the UI through LiveData and callbacks, fetching it from
 * ApiRepository inside viewModelScope. Each loader first calls a method on source that is found by
 * reflection, and if that call returns null it reports an empty list or null at once without
 * making a request. Results are sent with postValue or handed to callbacks. Results that are not a
 * success become empty lists or null, and most caught exceptions also go to ErrorLogger. Boolean
 * flags for each battle and player pair are kept in prefs under a combined key, and pagedBattles
 * wraps a list that is already loaded in a Paging flow.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.brisania.lr_android.di.LocalStorage as SurveyWebViewFragment
import com.brisania.lr_android.paging.BattlePagingSource as RewardsErrorTileFragment
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.viewmodels.ChallengeLoader as MessageSource
import javax.inject.Inject
import model.PlayerEntry
import model.PlayerEntry as BattleItem
import o.BattleSeriesEntry as Battle
import o.BattleSeriesEntry as PageItem
import o.BattleSeriesEntry as Player
import o.RemoteResult as LoadResult

/**
 * source has type Any and is reached only through reflective invoke calls, and prefs is used only
 * for the boolean flags.
 */
class BattleViewModel @Inject constructor(
    private val provider: ApiRepository,
    private val source: Any,
    private val prefs: SurveyWebViewFragment
) : ViewModel(), MessageSource {
    /**
     * Each private MutableLiveData below is written only inside this class, and callers get the
     * read-only LiveData views declared after it.
     */
    private val battlesData = MutableLiveData<List<Series>>()
    private val selectedBattleData = MutableLiveData<Battle?>()
    private val playersData = MutableLiveData<List<Player>>()
    /**
     * Both boolean streams start at false, so an observer sees a value before any setter has run.
     */
    private val refreshingData = MutableLiveData<Boolean>(false)
    private val refreshRequestData = MutableLiveData<Boolean>(false)

    val battles: LiveData<List<Series>> = battlesData
    val selectedBattle: LiveData<Battle?> = selectedBattleData
    val players: LiveData<List<Player>> = playersData
    val refreshing: LiveData<Boolean> = refreshingData
    val refreshRequest: LiveData<Boolean> = refreshRequestData

    /** The battles tab hears each list of battle entries the view model loads. */
    private var battlesListener: BattlesListener? = null

    /**
     * Only one listener is held at a time. A new call replaces the old one, and nothing here sets
     * it back to null.
     */
    fun setBattlesListener(listener: BattlesListener) {
        battlesListener = listener
    }

    /**
     * postValue lets these setters run on any thread. Observers get the value later on the main
     * thread, and if several calls come close together only the last value may be delivered.
     */
    fun setSelectedBattle(battle: Battle?) {
        selectedBattleData.postValue(battle)
    }

    fun setRefreshing(value: Boolean) {
        refreshingData.postValue(value)
    }

    fun setRefreshRequest(value: Boolean) {
        refreshRequestData.postValue(value)
    }

    /**
     * The suspend modifier comes from MessageSource, but nothing here suspends. Both calls only
     * launch coroutines, so this returns before any data arrives, and context is not used.
     */
    override suspend fun refresh(context: Context) {
        refreshBattles()
        refreshPlayers()
    }

    fun refreshBattles() {
        // The accessor is resolved reflectively once and cached; invocation errors are unwrapped.
        val current = try {
            // All loaders that read this accessor share cache key 1812533877, so whichever runs
            // first does the lookup for the rest.
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ExpandableListView.getPackedPositionType(0L), 20 - TextUtils.lastIndexOf("", '0'), (15868 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            // invoke wraps errors from the target method in InvocationTargetException, so
            // rethrowing the cause brings out the real exception. This runs outside the coroutine
            // and its try block, so the exception reaches the caller of refreshBattles.
            throw e.cause ?: e
        }
        // A null result from the accessor stops the load. Observers get an empty list and no
        // request is made.
        if (current == null) {
            battlesData.postValue(ArrayList())
            return
        }
        viewModelScope.launch {
            try {
                val result = provider.write()
                when (result) {
                    is ApiResult.Success -> {
                        // The cast is unchecked for the element type, so a wrongly typed element
                        // fails only when it is read. Null data becomes an empty list, the same as
                        // a failure.
                        val list = result.data as List<Series>?
                        battlesData.postValue(list ?: emptyList<Series>())
                    }
                    else -> battlesData.postValue(ArrayList())
                }
            } catch (e: Exception) {
                // Inside launch, this is the CoroutineScope, not the view model, so that is what
                // ErrorLogger receives.
                ErrorLogger.logException(this, e)
                battlesData.postValue(ArrayList())
            }
        }
    }

    fun refreshPlayers() {
        val current = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(View.getDefaultSize(0, 0), KeyEvent.getModifierMetaStateMask().toByte() + 22, (TextUtils.indexOf("", "", 0) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (current == null) {
            playersData.postValue(ArrayList())
            return
        }
        viewModelScope.launch {
            try {
                // Players come from loadCurrentList and are checked against LoadResult.Success,
                // while battles use write and ApiResult.Success.
                val result = provider.loadCurrentList()
                when (result) {
                    is LoadResult.Success -> {
                        val list = result.data as List<Player>?
                        playersData.postValue(list ?: emptyList<Player>())
                        // The listener receives the same list that goes to playersData, but only
                        // on success. It is not told about failures or about a null accessor
                        // result.
                        battlesListener?.onBattlesLoaded(list ?: emptyList<Player>())
                    }
                    else -> playersData.postValue(ArrayList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                playersData.postValue(ArrayList())
            }
        }
    }

    /**
     * Refreshes battles only, while refresh(context) reloads both battles and players.
     */
    fun refresh() {
        refreshBattles()
    }

    /**
     * Unlike the other callbacks, PlayerListCallback can receive null. Success with null data
     * passes null through the cast, while failure or an exception sends an empty list.
     */
    fun loadPlayers(callback: PlayerListCallback) {
        val current = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6, 22 - SystemClock.elapsedRealtime().compareTo(0L), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (current == null) {
            callback.onPlayers(ArrayList())
            return
        }
        viewModelScope.launch {
            try {
                val result = provider.loadDefaultList()
                when (result) {
                    is LoadResult.Success -> {
                        val list = result.data
                        callback.onPlayers(list as List<PlayerEntry>?)
                    }
                    else -> callback.onPlayers(ArrayList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onPlayers(ArrayList())
            }
        }
    }

    /**
     * Null data and null entries both give an empty list, so onItems always gets a non-null list.
     */
    fun loadBattleItems(battleId: String, callback: ItemsCallback) {
        val current = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ExpandableListView.getPackedPositionType(0L), 21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (15867 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (current == null) {
            callback.onItems(ArrayList())
            return
        }
        viewModelScope.launch {
            try {
                val result = provider.loadListPreference(battleId)
                when (result) {
                    is LoadResult.Success -> {
                        // Only the entries property of the loaded ListPreference is passed on.
                        val preference = result.data as ListPreference?
                        callback.onItems(preference?.entries as List<BattleItem>? ?: emptyList<BattleItem>())
                    }
                    else -> callback.onItems(ArrayList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onItems(ArrayList())
            }
        }
    }

    /**
     * Two reflective reads run in order: the gate accessor first, then a String player id from a
     * second accessor cached under key 1262302070. A null at either step calls onItem(null)
     * without a request.
     */
    fun loadBattleItem(battleId: String, callback: BattleItemCallback) {
        val current = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), 21 - View.resolveSize(0, 0), (AudioTrack.getMaxVolume().compareTo(0.0f) + 15867).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (current == null) {
            callback.onItem(null)
            return
        }
        // If the invoked method returns something that is not a String, the cast throws
        // ClassCastException inside the try. Its cause is null, so it is rethrown unchanged.
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(Color.alpha(0), 20 - ExpandableListView.getPackedPositionChild(0L), (15868 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(source) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            callback.onItem(null)
            return
        }
        viewModelScope.launch {
            try {
                val result = provider.loadByKey(playerId, battleId)
                when (result) {
                    is LoadResult.Success -> {
                        callback.onItem(result.data as PlayerEntry?)
                    }
                    else -> callback.onItem(null)
                }
            } catch (e: Exception) {
                // Exceptions here go to the callback as null and are not passed to ErrorLogger.
                callback.onItem(null)
            }
        }
    }

    /**
     * If the gate or the id is null, this returns without calling the callback, so the caller may
     * never hear back. The other loaders report an empty result in that case.
     */
    fun loadPlayerBattles(callback: PlayersCallback) {
        val current = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(TextUtils.indexOf("", ""), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 20, (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(source)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (current == null) {
            return
        }
        val id = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(TextUtils.indexOf("", ""), android.os.Process.getElapsedCpuTime().compareTo(0L) + 20, (TextUtils.indexOf("", '0', 0) + 15869).toChar()) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(source) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (id == null) {
            return
        }
        viewModelScope.launch {
            try {
                // The id read from source is used as the group key, so each player gets their own
                // battle list.
                val result = provider.loadGroup(id)
                when (result) {
                    is LoadResult.Success -> {
                        val battles = result.data
                        // Null data becomes an empty list, so PlayersCallback always receives a
                        // non-null list.
                        callback.onPlayers(battles as List<PlayerEntry>? ?: emptyList<PlayerEntry>())
                    }
                    else -> callback.onPlayers(ArrayList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onPlayers(ArrayList())
            }
        }
    }

    /**
     * The value is stored under the key built by keyOf, so one flag exists for each battle and
     * player pair.
     */
    fun setFlag(battleId: String, playerId: String, value: Boolean) {
        prefs.putBoolean(keyOf(battleId, playerId), value)
    }

    fun hasFlag(battleId: String, playerId: String): Boolean {
        // Reads back what setFlag stored under the same key.
        return prefs.getBoolean(keyOf(battleId, playerId))
    }

    /**
     * For example, battleId "b1" and playerId "p2" give "b1/p2". Ids that contain "/" can meet on
     * one key: ("a/b", "c") and ("a", "b/c") both give "a/b/c".
     */
    private fun keyOf(battleId: String, playerId: String): String {
        return battleId + "/" + playerId
    }

    fun pagedBattles(items: List<PageItem>): Flow<PagingData<PageItem>> {
        // Pages hold 5 items, the first load is also 5, and placeholders are off, so the list
        // grows only as pages arrive.
        val config = PagingConfig(pageSize = 5, enablePlaceholders = false, initialLoadSize = 5)
        // Pager calls this factory again after each invalidation, and every call builds a new
        // source over the same captured items list.
        val factory = { RewardsErrorTileFragment(items) as PagingSource<Int, PageItem> }
        // The configuration values are passed through to Pager unchanged.
        return Pager(config, pagingSourceFactory = factory).flow
    }

    /**
     * Implemented by the battles tab and called from refreshPlayers after a successful load.
     */
    interface BattlesListener {
        fun onBattlesLoaded(battles: List<Player>)
    }

    interface WinnersObserver {
        fun onWinners(items: List<Winner>?)
    }

    interface ItemsCallback {
        fun onItems(items: List<BattleItem>)
    }

    /**
     * Gets a non-null list from loadPlayerBattles, while PlayerListCallback below allows null.
     */
    interface PlayersCallback {
        fun onPlayers(players: List<PlayerEntry>)
    }

    /**
     * A null item means the load could not be made, failed or threw an exception, so callers
     * cannot tell these cases apart.
     */
    interface BattleItemCallback {
        fun onItem(item: PlayerEntry?)
    }

    interface PlayerListCallback {
        fun onPlayers(players: List<PlayerEntry>?)
    }
}
