package com.brisania.lr_android.helpers

import android.content.Context
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.utils.ErrorLogger
import com.google.gson.Gson
import e3.RewardSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.TodayActions
import o.OnboardingAdCarouselTileFragment
import o.App as InstalledApp
import u2.AppSession

/**
 * The member's app sessions kept on the device (the dialogs' and the installed app's view models):
 * the stored sessions under "app/usage/sessions" and the current one's app id under
 * "app/usage/session", as o.OnboardingAdCarouselTileFragment keeps them under other names.
 * prepare and clear hand over the storage that endSession and deleteSession then work on.
 */
object SessionHelper {

    private const val SESSIONS_KEY = "app/usage/sessions"
    private const val CURRENT_SESSION_KEY = "app/usage/session"

    /** Who starts the sessions checked here: the member, opening the app's offer. */
    private const val STARTED_BY = "app_offer"

    private var storage: SharedPreferencesStorage? = null

    interface DeleteCallback {
        fun onComplete()
    }

    interface SessionCheckCallback {
        fun onResult(valid: Boolean, session: AppSession?)
    }

    fun prepare(storage: SharedPreferencesStorage) {
        this.storage = storage
    }

    /**
     * Drops the current session's key from the storage.
     */
    fun clear(storage: SharedPreferencesStorage) {
        this.storage = storage
        storage.remove(CURRENT_SESSION_KEY)
    }

    /**
     * Cancel is offered only when there is a session to end.
     */
    fun canCancel(appSession: AppSession?): Boolean = appSession != null

    /**
     * Ends the session on the device: it leaves the stored sessions and the current key is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    fun endSession(context: Context, scope: CoroutineScope, repository: MemberRepository, appSession: AppSession) {
        val storage = storage ?: return
        removeSession(storage, appSession)
        storage.remove(CURRENT_SESSION_KEY)
    }

    /**
     * Removes the stored session and tells the backend the session ended; the callback runs once the
     * backend has answered. A failure is only logged.
     */
    @Suppress("UNUSED_PARAMETER")
    fun deleteSession(
        context: Context,
        scope: CoroutineScope,
        repository: MemberRepository,
        appSession: AppSession,
        callback: DeleteCallback
    ) {
        storage?.let { removeSession(it, appSession) }
        val installedAppId = appSession.installedAppId ?: return
        scope.launch {
            try {
                repository.endAppSession(installedAppId)
                callback.onComplete()
            } catch (e: Exception) {
                ErrorLogger.logError(this, e)
            }
        }
    }

    /**
     * The session check before an app's offer starts is o.OnboardingAdCarouselTileFragment.track's:
     * a "cpa" offer needs no session (valid, with none); a stored session of the app that has not
     * reached its target end is still running (not valid, with that session); otherwise an ended
     * session is dropped and a new one is stored and started for the app (valid, with it), which a
     * failed launch then deletes.
     */
    fun checkSession(
        context: Context,
        scope: CoroutineScope,
        rewardSettings: RewardSettings?,
        app: InstalledApp,
        todayActions: TodayActions,
        repository: MemberRepository,
        storage: SharedPreferencesStorage,
        callback: SessionCheckCallback
    ) = OnboardingAdCarouselTileFragment.track(app, storage, false, false, STARTED_BY, object : OnboardingAdCarouselTileFragment.SessionCallback {
        override fun onResult(canTrack: Boolean, session: AppSession?) = callback.onResult(canTrack, session)
    })

    private fun removeSession(storage: SharedPreferencesStorage, appSession: AppSession) {
        val sessions = OnboardingAdCarouselTileFragment.loadSessions(storage)
        sessions.removeAll { it.installedApp?.id == appSession.installedApp?.id }
        storage.putString(SESSIONS_KEY, Gson().toJson(sessions))
    }
}
