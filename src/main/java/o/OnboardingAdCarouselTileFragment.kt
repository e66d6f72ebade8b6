/*
 * Manages per-app usage sessions in local storage: a JSON list under "app/usage/sessions" and the
 * current app id under "app/usage/session". track either keeps a still-running session, or clears
 * the old one and builds a new one through createSession, then reports the outcome through
 * SessionCallback. A new session is stored before OnboardingMyAppsTileFragment.startSession is
 * called. Every save or remove reads the whole list, changes it and writes it all back, so
 * overlapping calls on the same storage can lose writes. isEligible combines a check resolved by
 * reflection, the sign-in state and whether the app is completed.
 */
package o

import android.content.Context
import android.icu.util.Calendar
import android.os.SystemClock
import android.view.View
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.time.ZonedDateTime
import app.DateFormats as DesiredTileFragment
import com.brisania.lr_android.di.LocalStorage as SurveyCompletionFragment
import com.brisania.lr_android.di.LocalStorage as SurveyWebViewFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.google.gson.Gson
import common.DateTimeUtils as DateTimeParser
import o.App as InstalledApp
import o.UserProfile as CheckRequest

object OnboardingAdCarouselTileFragment {

    interface SessionCallback {
        fun onResult(canTrack: Boolean, session: UsageSession?)
    }

    fun track(
        store: InstalledApp,
        fragment: SurveyCompletionFragment,
        forceCheck: Boolean,
        reset: Boolean,
        startedBy: String,
        callback: SessionCallback,
        completedAt: Calendar? = null
    ) {
        // Apps whose campaign type is "cpa" are reported as trackable with a null session, and
        // nothing is stored.
        if (store.campaignType == "cpa") {
            callback.onResult(true, null)
            return
        }

        val activeSession = OnboardingAdCarouselTileFragment.findSession(store.id, fragment)
        if (activeSession == null) {
            trackSession(store, forceCheck, reset, startedBy, fragment, callback, completedAt)
            return
        }

        // A running session is kept unless reset is set, and the callback then gets false with
        // that session. A null or unparsable end time makes isActive return false, so such a
        // session is replaced.
        if (activeSession.targetEndAt != null && OnboardingAdCarouselTileFragment.isActive(activeSession.targetEndAt!!) && !reset) {
            callback.onResult(false, activeSession)
            return
        }

        // The old entry and the current key are removed first, so the new session replaces the old
        // one instead of sitting beside it.
        OnboardingAdCarouselTileFragment.clearSession(fragment, activeSession)
        trackSession(store, forceCheck, reset, startedBy, fragment, callback, completedAt)
    }

    private fun trackSession(
        store: InstalledApp,
        forceCheck: Boolean,
        reset: Boolean,
        startedBy: String,
        fragment: SurveyCompletionFragment,
        callback: SessionCallback,
        completedAt: Calendar?
    ) {
        // Each of these early returns skips the callback. Callers get no result when no session
        // can be built, the offer has no package name, or the app has no id.
        val session = createSession(store, forceCheck, reset, startedBy, completedAt) ?: return
        val packageName = store.offer?.appDetails?.packageName ?: return
        val id = store.id ?: return

        OnboardingAdCarouselTileFragment.saveSessionKey(id, fragment)
        OnboardingAdCarouselTileFragment.saveSession(fragment, session)
        OnboardingMyAppsTileFragment.startSession(fragment as SurveyWebViewFragment, packageName)
        callback.onResult(true, session)
    }

    /**
     * Returns true if the given end time lies in the future.
     *
     * @param endAt end time of the session
     */
    fun isActive(endAt: String): Boolean {
        try {
            // For example, an end time one hour from now returns true and one a minute ago returns
            // false; any exception or null parse result ends in false.
            val activationTime = DateTimeParser.parseLocalDate(
                endAt,
                DesiredTileFragment.formatDateTimeLong()
            )

            if (activationTime != null) {
                return activationTime.isAfter(ZonedDateTime.now())
            }
        } catch (ignored: Exception) {
        }

        return false
    }

    /**
     * Ids are compared with ==, so a null appId matches the first session whose installed app or
     * its id is null.
     */
    fun findSession(appId: String?, fragment: SurveyCompletionFragment) =
        OnboardingAdCarouselTileFragment.loadSessions(fragment)
            .find { it.installedApp?.id == appId }

    /**
     * The stored session of the current app (the app id that trackSession keeps under
     * "app/usage/session") among the given sessions.
     */
    fun findRecord(sessions: List<UsageSession>, fragment: SurveyCompletionFragment) =
        sessions.find { it.installedApp?.id == currentSessionKey(fragment) }

    fun loadSessions(fragment: SurveyCompletionFragment): ArrayList<UsageSession> {
        // Content that deserializes to null gives an empty list through the elvis operator.
        // Malformed JSON is logged and also gives an empty list, so callers never get null.
        val content = fragment.getString("app/usage/sessions")

        return try {
            Gson().fromJson<ArrayList<UsageSession>>(
                content,
                object : TypeToken<ArrayList<UsageSession>>() {}.type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            Logger.logException(
                OnboardingAdCarouselTileFragment,
                e
            )
            return arrayListOf()
        }
    }

    /**
     * The session is appended without checking for another entry with the same app id. Only
     * track's clearing step keeps duplicates out.
     */
    private fun saveSession(fragment: SurveyCompletionFragment, session: UsageSession) {
        val sessions = OnboardingAdCarouselTileFragment.loadSessions(fragment)
        sessions.add(session)

        fragment.putString(
            "app/usage/sessions", Gson().toJson(
                sessions,
                object : TypeToken<ArrayList<UsageSession>>() {}.type
            )
        )
    }

    private fun saveSessionKey(key: String, fragment: SurveyCompletionFragment) {
        fragment.putString(
            "app/usage/session",
            key
        )
    }

    fun currentSessionKey(fragment: SurveyCompletionFragment) =
        fragment.getString("app/usage/session")

    private fun createSession(
        store: InstalledApp,
        forceCheck: Boolean,
        reset: Boolean,
        startedBy: String,
        completedAt: Calendar?
    ): UsageSession? {
        // The action params come only from the three flags. A session is built only when the store
        // has an id and createOfferTile returns non-null.
        val usageSessionActionParams = DiscountEligibilityCheckUseCase.resolveAction(
            forceCheck,
            reset,
            startedBy
        )

        if (store.id != null) {
            val session = OnboardingActivityListTileFragment.createOfferTile(
                store,
                usageSessionActionParams,
                completedAt
            )

            if (session != null) {
                return session
            }
        }

        return null
    }

    /**
     * The current key is removed even when session is null.
     */
    fun clearSession(fragment: SurveyCompletionFragment, session: UsageSession?) {
        if (session != null) {
            OnboardingAdCarouselTileFragment.removeSession(fragment, session)
        }

        fragment.remove("app/usage/session")
    }

    private fun removeSession(fragment: SurveyCompletionFragment, session: UsageSession) {
        val sessions = OnboardingAdCarouselTileFragment.loadSessions(fragment)
        // remove relies on UsageSession equality against freshly deserialized copies. If nothing
        // matches, the list is written back unchanged.
        sessions.remove(session)

        fragment.putString(
            "app/usage/sessions", Gson().toJson(
                sessions,
                object : TypeToken<ArrayList<UsageSession>>() {}.type
            )
        )
    }

    /**
     * Returns true when the reflective check is negative, the sign-in check passes
     * and the installed app has not been completed yet.
     */
    fun isEligible(
        context: Context,
        fragment: CheckRequest,
        mobileNumberVerificationWebManager: Any,
        session: UsageSession
    ): Boolean {
        // A session with no installed app is ineligible before any reflective call is made.
        val installedApp = session.installedApp ?: return false

        val rejected = try {
            val args = arrayOf<Any?>(fragment)
            // The check method is resolved reflectively once and cached
            var method: Any? = ActiveAnnouncementTileFragment.methodCache[-1449808895]
            // On the first call, the method "read" taking a CheckRequest is looked up on the
            // loaded class and stored in methodCache. Later calls reuse it from there.
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ActiveAnnouncementTileFragment.loadClass(
                    View.resolveSizeAndState(0, 0, 0),
                    21 - View.MeasureSpec.getSize(0),
                    (15869 - elapsedRealtimeNanos.compareTo(0L)).toChar()
                ) as Class<*>).getMethod("read", CheckRequest::class.java)
                ActiveAnnouncementTileFragment.methodCache[-1449808895] = method
            }
            (method as Method).invoke(mobileNumberVerificationWebManager, *args) as Boolean
        } catch (e: Throwable) {
            // Failures are rethrown as their cause when one exists, such as the target exception
            // of an InvocationTargetException. Callers therefore see the underlying error instead
            // of a false result.
            throw e.cause ?: e
        }

        if (rejected) {
            return false
        }

        // A new UserManager over SharedPreferencesStorage is built on each call to read the
        // sign-in state.
        if (!UserManager(SharedPreferencesStorage(context)).isSignedIn()) {
            return false
        }

        return installedApp.completedAt == null
    }

    fun hasSession(session: UsageSession?): Boolean {
        return session != null
    }
}
