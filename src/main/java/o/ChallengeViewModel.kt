/*
 * Holds the current Spiral challenge and the last creation result as LiveData for the UI, and
 * fetches or creates challenges through ChallengeRepository. Both fetch and create first read
 * values from the session object through reflectively resolved getters. When a required value is
 * null they return silently; otherwise they run the repository call in viewModelScope. A
 * successful creation calls load, which fetches again and posts the new challenge, so
 * challengeLiveData follows creation without the caller asking. Results reach callers through the
 * callbacks or through postValue, which delivers on the main thread.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method

class ChallengeViewModel @Injectable constructor(private val repository: ChallengeRepository, private val session: Any) : BaseViewModel(repository, session) {
    /**
     * Current challenge; null means nothing loaded yet, a failed or thrown fetch, or a value
     * cleared by processResponse.
     */
    private val challengeLiveData: MutableLiveData<Challenge?> = MutableLiveData()
    private val createdLiveData: MutableLiveData<CreationResult?> = MutableLiveData()

    /**
     * Reports createChallenge outcomes; neither method runs when a session check or a null player
     * id ends the call early.
     */
    interface CreateCallback {

        fun createFailed()

        fun created(data: PurchaseChallenge)
    }

    interface FetchCallback {

        fun onSuccess(challenge: Challenge?)

        fun onFailure()
    }

    fun getChallengeData(): LiveData<Challenge?> {
        return challengeLiveData
    }

    fun getCreationData(): LiveData<CreationResult?> {
        return createdLiveData
    }

    /**
     * Returns as soon as the fetch is launched, not when it finishes; success posts the challenge
     * and failure posts null, so observers always get a value unless a session gate stops the
     * fetch.
     */
    override suspend fun load(context: Context) {
        fetchChallenge(context, object : FetchCallback {
            override fun onSuccess(challenge: Challenge?) {
                AppLogger.d(this, "Spiral Challenge Load: success")
                postChallenge(challenge)
            }

            override fun onFailure() {
                AppLogger.d(this, "Spiral Challenge Load: failed")
                postChallenge(null)
            }
        })
    }

    fun createChallenge(context: Context, installedAppId: String?, callback: CreateCallback) {
        launchCreateChallenge(context, installedAppId, callback)
    }

    private fun launchCreateChallenge(context: Context, installedAppId: String?, callback: CreateCallback) {
        // Read before the session checks, but a false result only stops the call after the player
        // id has been read, and no callback is invoked in that case.
        val available = isAvailable()
        // The session's getters are resolved reflectively; each Method is cached under its key.
        try {
            var method = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    Color.rgb(0, 0, 0) + 16777237,
                    (15868 - ExpandableListView.getPackedPositionType(0L)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            // A null result ends the call silently, leaving the callback uncalled.
            if ((method as Method).invoke(session) == null) {
                return
            }
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException that Method.invoke wraps around a getter
            // failure, so the getter's own exception reaches the caller synchronously.
            throw e.cause ?: e
        }
        val playerId = try {
            var method = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ClassResolver.resolveClass(
                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                    Gravity.getAbsoluteGravity(0, 0) + 21,
                    (Drawable.resolveOpacity(0, 0) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            // A null id or an unavailable state returns without launching the request.
            val value = (method as Method).invoke(session) as String? ?: return
            if (!available) {
                return
            }
            value
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        viewModelScope.launch {
            try {
                val response = repository.createChallenge(playerId, installedAppId, true).data as ChallengeCreationResponse?
                val purchaseChallenge = response?.inAppPurchaseChallenge
                if (purchaseChallenge != null) {
                    callback.created(purchaseChallenge)
                    AppLogger.d(this, "Spiral Challenge Creation: success")
                    // Refetches so challengeLiveData reflects the new challenge; it runs after
                    // created, so the callback sees the purchase challenge before observers get
                    // the refreshed data.
                    load(context)
                } else {
                    callback.createFailed()
                    AppLogger.w(this, "Spiral Challenge Creation: failed")
                }
            } catch (e: Exception) {
                // Any exception from the request, including a failed cast of its data, is logged
                // and reported as createFailed.
                AppLogger.e(this, e)
                callback.createFailed()
            }
        }
    }

    /**
     * postValue may be called from any thread; values posted before the main thread runs replace
     * one another, and only the last reaches observers.
     */
    fun postChallenge(data: Challenge?) {
        challengeLiveData.postValue(data)
    }

    fun fetchChallenge(context: Context, callback: FetchCallback?) {
        launchFetchChallenge(context, callback)
    }

    fun postCreated(dataWrapper: CreationResult?) {
        createdLiveData.postValue(dataWrapper)
    }

    /**
     * Applies the same session gates as creation, plus a member id; each null getter result ends
     * the call with no callback and no posted value.
     */
    private fun launchFetchChallenge(context: Context, callback: FetchCallback?) {
        try {
            var method = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    View.getDefaultSize(0, 0),
                    21 - View.resolveSizeAndState(0, 0, 0),
                    (15868 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            if ((method as Method).invoke(session) == null) {
                return
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val playerId = try {
            var method = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val scrollShift = ViewConfiguration.getScrollDefaultDelay() shr 16
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ClassResolver.resolveClass(
                    scrollShift,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 21,
                    (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val memberId = try {
            var method = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    ViewConfiguration.getFadingEdgeLength() shr 16,
                    KeyEvent.keyCodeFromString("") + 21,
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        viewModelScope.launch {
            try {
                // Resolved inside the coroutine, and unlike the two ids a null token is not
                // rejected; it goes straight to getChallenge.
                val token = try {
                    var method = ClassResolver.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            -1 - ImageFormat.getBitsPerPixel(0),
                            View.MeasureSpec.getMode(0) + 21,
                            (15868 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ClassResolver.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(session) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val challenge = repository.getChallenge(token, playerId, memberId).data as Challenge?
                if (callback != null) {
                    val title: CharSequence? = challenge?.appTitle
                    // A challenge counts as found only with a non-empty appTitle; for example, a
                    // response whose title is empty goes to onFailure even though data arrived.
                    if (title != null && title.length != 0) {
                        callback.onSuccess(challenge)
                        AppLogger.d(this, "Spiral Challenge Fetch: success")
                    } else {
                        callback.onFailure()
                        AppLogger.w(this, "Spiral Challenge Fetch: failed")
                    }
                } else {
                    challengeLiveData.postValue(challenge)
                }
            } catch (e: Exception) {
                // On exception the callback is not told; challengeLiveData is cleared instead,
                // whether or not a callback was given.
                challengeLiveData.postValue(null)
                AppLogger.e(this, e)
            }
        }
    }

    /**
     * Returns the held challenge only when its appId equals the app's id, compared with equals. A
     * null appInfo matches only a challenge whose appId is null. When no challenge is held and
     * appInfo is null, both sides are null, and the held value, itself null, is returned.
     */
    fun getChallengeFor(appInfo: AppInfo?): Challenge? {
        val challengeResponse = challengeLiveData.value
        if (challengeResponse?.appId != appInfo?.id) {
            return null
        }
        return getChallengeData().value
    }

    /**
     * Records the creation outcome and clears the current challenge; both are posted, so observers
     * see them on a later main-thread pass.
     */
    fun processResponse(challengeType: String?, mediaId: Int?, gameId: Int?) {
        postCreated(CreationResult(challengeType, mediaId, gameId))
        postChallenge(null)
    }
}
