/*
 * Fetches battles, battle series, leaderboards, winners and the current player's entries from the
 * repository. Battles and series are published through LiveData, and the other results go to
 * single-method callbacks. Each request first checks for a current user and, in most cases, a
 * network connection, and returns with no result if either is missing. Each request runs in
 * viewModelScope, and a non-success response or a thrown exception becomes an empty list or null,
 * so once a request starts its observer or callback always gets a value. The loading flags are set
 * only by callers, and a boolean per battle and series hour is kept in LocalStorage.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import o.BattleSeriesEntry as AppBattle
import o.Series as AppBattleSeries
import o.BattleSeriesEntry as BattleListItem
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.paging.BattlePagingSource
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import model.PlayerEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import model.PlayerEntry as LeaderboardEntry

/**
 * Implements ChallengeLoader only through refresh, which starts both list requests.
 */
class AppBattleViewModel(
    private val repository: MemberRepository,
    private val userManager: UserManager,
    private val storage: LocalStorage,
    private val baseApplication: BaseApplication
) : ViewModel(), ChallengeLoader {

    /**
     * Built from the application context rather than the Context passed to refresh.
     */
    private val networkChecker = NetworkMonitor(baseApplication.applicationContext)

    private val _battles = MutableLiveData<List<AppBattle>>()
    val battles: LiveData<List<AppBattle>> get() = _battles

    private val _series = MutableLiveData<List<AppBattleSeries>>()
    val series: LiveData<List<AppBattleSeries>> get() = _series

    private val _loadingBattles = MutableLiveData(false)
    val loadingBattles: LiveData<Boolean> get() = _loadingBattles

    private val _loadingSeries = MutableLiveData(false)
    val loadingSeries: LiveData<Boolean> get() = _loadingSeries

    /**
     * The context argument is unused. Both requests only launch coroutines, so this returns before
     * either response arrives, and each may skip on its own guard.
     */
    override suspend fun refresh(context: Context) {
        requestAppBattles()
        requestAppBattleSeries()
    }

    private fun requestAppBattleSeries() {
        // When logged out or offline, this returns without posting, so observers keep the previous
        // list.
        if (userManager.currentUser() == null || !networkChecker.isConnected()) return

        viewModelScope.launch {
            try {
                val response = repository.getAppBattleSeries()
                // Null data and any failed result both become an empty list, so observers cannot
                // tell an error from having no series.
                when (response) {
                    is ApiResult.Success -> _series.postValue(response.data.orEmpty())
                    else -> _series.postValue(emptyList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                // A posted value reaches observers on the main thread some time later, not at
                // once.
                _series.postValue(emptyList())
            }
        }
    }

    private fun requestAppBattles() {
        if (userManager.currentUser() == null || !networkChecker.isConnected()) return

        // Same flow as the series request, but it feeds the battles LiveData.
        viewModelScope.launch {
            try {
                val response = repository.getAppBattles()
                when (response) {
                    is ApiResult.Success -> _battles.postValue(response.data.orEmpty())
                    else -> _battles.postValue(emptyList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                _battles.postValue(emptyList())
            }
        }
    }

    /**
     * Builds a Pager over an in-memory list, with both the first load and each later load set to 5
     * items. Every new PagingSource the factory makes reads the same list, so a refresh of the
     * pager shows the same data.
     */
    fun createPagedBattles(data: List<BattleListItem>): Flow<PagingData<BattleListItem>> {
        return Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = false, initialLoadSize = 5),
            pagingSourceFactory = { BattlePagingSource(data) }
        ).flow
    }

    /**
     * Fetches battles again but not series.
     */
    fun reloadBattles() = requestAppBattles()

    fun loadAppBattleLeaderboard(battleId: Int, callback: LeaderboardCallback) {
        // When this guard fails the callback is never called, so the caller must not wait on it.
        if (userManager.currentUser() == null || !networkChecker.isConnected()) return

        viewModelScope.launch {
            try {
                val response = repository.getAppBattleLeaderboard(battleId)
                when (response) {
                    is ApiResult.Success -> callback.onLeaderboardLoaded(response.data?.entries.orEmpty())
                    else -> callback.onLeaderboardLoaded(emptyList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onLeaderboardLoaded(emptyList())
            }
        }
    }

    /**
     * Results differ by path: offline or an exception gives an empty list, a non-success response
     * gives null, and being logged out gives no callback at all.
     */
    fun loadAppBattleWinnersEntries(callback: WinnersCallback) {
        if (userManager.currentUser() == null) return
        if (!networkChecker.isConnected()) {
            callback.onWinnersLoaded(emptyList())
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.getAppBattleWinnersEntries()
                when (response) {
                    is ApiResult.Success -> callback.onWinnersLoaded(response.data)
                    else -> callback.onWinnersLoaded(null)
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onWinnersLoaded(emptyList())
            }
        }
    }

    fun requestPlayerEntries(callback: PlayerEntriesCallback) {
        if (userManager.currentUser() == null) return
        // With no player id, the callback is not called.
        val playerId = userManager.currentPlayerId() ?: return
        if (!networkChecker.isConnected()) return

        viewModelScope.launch {
            try {
                val response = repository.getPlayerEntries(playerId)
                when (response) {
                    is ApiResult.Success -> callback.onPlayerEntriesLoaded(response.data.orEmpty())
                    else -> callback.onPlayerEntriesLoaded(emptyList())
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onPlayerEntriesLoaded(emptyList())
            }
        }
    }

    fun requestPlayerEntry(battleId: Int, callback: PlayerEntryCallback) {
        if (userManager.currentUser() == null) return
        val playerId = userManager.currentPlayerId() ?: return
        if (!networkChecker.isConnected()) return

        viewModelScope.launch {
            try {
                // Needs both the battle and the current player to find one entry.
                val response = repository.getPlayerEntry(battleId, playerId)
                when (response) {
                    is ApiResult.Success -> callback.onPlayerEntryLoaded(response.data)
                    else -> callback.onPlayerEntryLoaded(null)
                }
            } catch (e: Exception) {
                // An exception reaches the callback as null, the same as a non-success response,
                // and is not passed to ErrorLogger.
                callback.onPlayerEntryLoaded(null)
            }
        }
    }


    /**
     * For example, battleId 7 with seriesHour "14" gives the key "7/14".
     */
    private fun buildKey(battleId: Int, seriesHour: String) = "$battleId/$seriesHour"

    fun isCached(battleId: Int, seriesHour: String): Boolean {
        return storage.getBoolean(buildKey(battleId, seriesHour))
    }


    /**
     * The key depends only on the battle and the series hour, so a second write for the same pair
     * overwrites the first.
     */
    fun setCached(battleId: Int, seriesHour: String, value: Boolean) {
        storage.putBoolean(buildKey(battleId, seriesHour), value)
    }

    /**
     * postValue lets callers set the flag from any thread.
     */
    fun setLoadingSeries(value: Boolean) {
        _loadingSeries.postValue(value)
    }

    fun setLoadingBattles(value: Boolean) {
        _loadingBattles.postValue(value)
    }

    /**
     * Declared as fun interfaces so callers can pass lambdas.
     */
    fun interface LeaderboardCallback {
        fun onLeaderboardLoaded(entries: List<LeaderboardEntry>)
    }

    fun interface WinnersCallback {
        fun onWinnersLoaded(winners: List<PlayerEntry>?)
    }

    fun interface PlayerEntriesCallback {
        fun onPlayerEntriesLoaded(entries: List<PlayerEntry>)
    }

    fun interface PlayerEntryCallback {
        fun onPlayerEntryLoaded(entry: PlayerEntry?)
    }
}
