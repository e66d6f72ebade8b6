/*
 * Keeps the player's spiral challenge, a developer challenge and the latest completion points as
 * LiveData for screens to observe. Loading goes from fetchChallenge to fetchSpiralChallenge, which
 * launches a coroutine in viewModelScope. Given a callback, that coroutine reports there; without
 * one, it posts the raw result straight to the challenge LiveData. refresh wraps the fetch with a
 * callback that posts on success and on failure alike. createDev asks the repository for a
 * developer purchase challenge and calls refresh when it succeeds, while the SurveyInfoService
 * hooks refetch on creation and post points on completion.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import o.App as InstalledApp
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkUtils
import app.InstalledAppPoints
import core.SurveyInfoService
import kotlinx.coroutines.launch
import o.InAppPurchaseChallenge
import sdk.SpiralChallenge
import spiral.SpiralDevChallenge

class SpiralViewModel(private val userManager: UserManager, private val repository: MemberRepository) : ViewModel(), Initializable, SurveyInfoService {
    private val challenge: MutableLiveData<SpiralChallenge> = MutableLiveData()
    private val devChallenge: MutableLiveData<SpiralDevChallenge> = MutableLiveData()
    private val completion: MutableLiveData<InstalledAppPoints?> = MutableLiveData()

    interface CreateCallback {
        fun onSuccess(purchase: InAppPurchaseChallenge)
        fun onFailed()
    }

    interface ChallengeCallback {
        fun onLoaded(challenge: SpiralChallenge)
        fun onFailed()
    }

    /**
     * Does nothing, and calls neither callback, when there is no current user or player id, when
     * the user is not a developer or when the device is offline; an exception is only logged, so
     * the callback stays silent then too.
     */
    private fun createDevChallenge(context: Context, installedAppId: Int, callback: CreateCallback) {
        val isDeveloper = userManager.isDeveloper
        userManager.currentUser ?: return
        val playerId = userManager.playerId ?: return

        if (isDeveloper && NetworkUtils.isConnected(context)) {
            viewModelScope.launch {
                try {
                    val result = repository.createDevSpiralChallenge(isDeveloper, installedAppId, playerId)
                    val purchase = result.data?.inAppPurchaseChallenge
                    if (purchase != null) {
                        callback.onSuccess(purchase)
                        ErrorLogger.logInfo(this, "Spiral Challenge Creation: success")
                        // Runs in the same coroutine after the callback, reloading the regular
                        // challenge so its LiveData picks up what was just created.
                        refresh(context)
                    } else {
                        callback.onFailed()
                        ErrorLogger.logWarning(this, "Spiral Challenge Creation: failed")
                    }
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                }
            }
        }
    }

    /**
     * Returns without posting anything when there is no user or player id or the device is
     * offline, so the LiveData keeps its last value.
     */
    private fun fetchSpiralChallenge(context: Context, callback: ChallengeCallback?) {
        userManager.currentUser ?: return
        val playerId = userManager.playerId ?: return
        val isOnline = NetworkUtils.isConnected(context)

        if (isOnline) {
            viewModelScope.launch {
                try {
                    val challenge = repository.getSpiralChallenge(playerId).data
                    // With a callback the result counts as loaded only when it is non-null and has
                    // a non-empty appTitle, so a challenge whose title is empty goes to onFailed;
                    // without one the data is posted as it is, null included.
                    if (callback != null) {
                        val title = challenge?.appTitle
                        if (challenge != null && !title.isNullOrEmpty()) {
                            callback.onLoaded(challenge)
                            ErrorLogger.logInfo(this, "Spiral Challenge Fetch: success")
                        } else {
                            callback.onFailed()
                            ErrorLogger.logWarning(this, "Spiral Challenge Fetch: failed")
                        }
                    } else {
                        postChallenge(challenge)
                    }
                } catch (e: Exception) {
                    // On an exception null is posted even when a callback was given, and that
                    // callback is not called.
                    postChallenge(null)
                    ErrorLogger.logException(this, e)
                }
            }
        }
    }

    override suspend fun refresh(context: Context) {
        // fetchChallenge only launches the work, so refresh returns before the load finishes.
        fetchChallenge(context, object : ChallengeCallback {
            override fun onLoaded(challenge: SpiralChallenge) {
                ErrorLogger.logInfo(this, "Spiral Challenge Load: success")
                postChallenge(challenge)
            }

            override fun onFailed() {
                ErrorLogger.logInfo(this, "Spiral Challenge Load: failed")
                postChallenge(null)
            }
        })
    }

    fun createDev(context: Context, installedAppId: Int, callback: CreateCallback): Unit = createDevChallenge(context, installedAppId, callback)

    fun fetchChallenge(context: Context, callback: ChallengeCallback?): Unit = fetchSpiralChallenge(context, callback)

    fun getChallengeLiveData(): LiveData<SpiralChallenge> = challenge

    // Returns the current challenge only when it belongs to the given app
    fun findMatchingChallenge(installedApp: InstalledApp?): SpiralChallenge? {
        // When the installed app is null and the stored challenge has a null appId, both sides are
        // null and that challenge is returned.
        return if (challenge.value?.appId == installedApp?.id) getChallengeLiveData().value else null
    }

    fun getDevChallengeLiveData(): LiveData<SpiralDevChallenge> = devChallenge

    /**
     * Clearing the regular challenge here means observers of getChallengeLiveData see null once a
     * developer challenge is set.
     */
    fun updateDevChallenge(appId: Int?, clicks: Int?, coins: Int?) {
        postDevChallenge(SpiralDevChallenge(appId, clicks, coins))
        postChallenge(null)
    }

    fun postDevChallenge(challenge: SpiralDevChallenge): Unit = devChallenge.postValue(challenge)

    /**
     * postValue may be called from any thread; the value reaches observers later on the main
     * thread, and if several are posted before then only the last is delivered.
     */
    fun postChallenge(challenge: SpiralChallenge?): Unit = this.challenge.postValue(challenge)

    /** A purchase challenge was created (realtime event): the challenge is fetched again. */
    override fun onPurchaseChallengeCreated(context: Context, challengeId: String?): Unit = fetchChallenge(context, null)

    /** A purchase challenge was completed (realtime event): its points are what the completion screen shows. */
    override fun onPurchaseChallengeCompleted(installedAppId: String?, basePoints: Int, additionalPoints: Int): Unit =
        completion.postValue(InstalledAppPoints(installedAppId, basePoints, additionalPoints))

    fun completionResult(): LiveData<InstalledAppPoints?> = completion
}
