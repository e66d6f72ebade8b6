/*
 * Backs a birth-year picker that works in two steps: first choose a decade, then a year within it.
 * loadDefaultDecades supplies the fixed decade list. setDecade fills the ten years of the chosen
 * decade and then records an onboarding step on the server. updateMemberOnServer saves the chosen
 * year on the member, both remotely and locally. Results from either network path come back
 * through NetworkCallback, from inside coroutines started in viewModelScope.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NetworkUtils
import options.DecadeOption
import kotlinx.coroutines.launch

class BirthYearSelectorViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Empty until loadDefaultDecades replaces the whole list. Callers can read it but cannot
     * reassign it.
     */
    var decades: ArrayList<DecadeOption> = ArrayList()
        private set
    /**
     * The same list instance is cleared and refilled in place, so any reference to it sees the new
     * years.
     */
    val decadeOptions: ArrayList<DecadeOption> = ArrayList()

    interface NetworkCallback {
        fun onSuccess(member: Member)
        fun onError()
    }

    private fun fillDecadeOptions(startYear: Int) {
        decadeOptions.clear()
        // For example, startYear 1990 gives ten entries, 1990 through 1999, each labelled with its
        // own year as text.
        for (i in 0 until 10) {
            val year = startYear + i
            decadeOptions.add(DecadeOption(year, year.toString()))
        }
    }

    fun loadDefaultDecades() {
        decades = arrayListOf(
            DecadeOption(2000, "2000's"),
            DecadeOption(1990, "1990's"),
            DecadeOption(1980, "1980's"),
            DecadeOption(1970, "1970's"),
            DecadeOption(1960, "1960's"),
            DecadeOption(1950, "1950's"),
            DecadeOption(1940, "1940's"),
            DecadeOption(1930, "1930's"),
            DecadeOption(1920, "1920's")
        )
    }

    /**
     * Returns an empty string for an index outside 0..9 or before setDecade has run. For example,
     * index 3 after decade 1980 gives "1983".
     */
    fun getDecadeLabel(index: Int): String = decadeOptions.getOrNull(index)?.label.orEmpty()

    fun setDecade(context: Context, decadeStart: Int, callback: NetworkCallback) {
        // Filled synchronously before the request starts, so the year labels are available even if
        // the onboarding call fails.
        fillDecadeOptions(decadeStart)

        viewModelScope.launch {
            takeOnboardingStep(context, callback)
        }
    }

    fun updateMemberOnServer(context: Context, birthYear: Int, callback: NetworkCallback) {
        try {
            // When offline this reports an error through the callback, like takeOnboardingStep.
            if (!NetworkUtils.isOnline(context)) {
                callback.onError()
                return
            }

            val session = userManager.session
            // Every birthday is set to January 1. For example, 1985 becomes "1985-01-01".
            val birthday = "$birthYear-01-01"

            // The session's member is changed before the request, so updateMember sends the new
            // year and birthday.
            session.member.apply {
                this.birthYear = birthYear.toString()
                this.birthday = birthday
            }

            // The try block covers only the steps up to launch. The body of this coroutine runs
            // later, outside it.
            viewModelScope.launch {
                val result = repository.updateMember(session)
                if (result is ApiResult.Success) {
                    // The same values are written onto the returned data before it is saved as app
                    // config.
                    result.data?.apply {
                        this.birthYear = birthYear.toString()
                        this.birthday = birthday
                    }

                    userManager.saveAppConfig(result.data)

                    val member = userManager.member.apply {
                        this.birthYear = birthYear.toString()
                        this.birthday = birthday
                    }

                    userManager.saveMember(member)
                    // The callback receives the locally saved member, and listeners are notified
                    // only after it.
                    callback.onSuccess(member)
                    userManager.notifyUserUpdated()
                } else {
                    ErrorLogger.logScopedError(this, result.errorMessage ?: "")
                    callback.onError()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(this, e)
            callback.onError()
        }
    }

    /**
     * Suspends, but returns as soon as the inner coroutine has been launched. The caller's
     * coroutine does not wait for the server result.
     */
    private suspend fun takeOnboardingStep(context: Context, callback: NetworkCallback) {
        try {
            if (!NetworkUtils.isOnline(context)) {
                callback.onError()
                return
            }

            val memberId = userManager.memberId
            // With no member id, the step is reported as an error and no request is made.
            if (memberId == null) {
                callback.onError()
                return
            }

            viewModelScope.launch {
                when (val result = repository.completeOnboardingStep(memberId, "onboarding_birth_decade_answered")) {
                    is ApiResult.Success -> {
                        // Success needs a non-null appBonus.status. Points are then set from
                        // totalPoints, which may be null.
                        result.data?.appBonus?.status?.let {
                            val member = userManager.member
                            member.points = result.data?.appBonus?.totalPoints
                            userManager.saveMember(member)
                            callback.onSuccess(member)
                        } ?: run {
                            // A success response without a bonus status is logged and reported the
                            // same way as a failure.
                            ErrorLogger.logScopedError(this, result.errorMessage ?: "")
                            callback.onError()
                        }
                    }
                    is ApiResult.Failure -> {
                        ErrorLogger.logScopedError(this, result.errorMessage ?: "")
                        callback.onError()
                    }
                    else -> {
                        // Covers any other ApiResult subtype without logging it.
                        callback.onError()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(this, e)
            // Unlike updateMemberOnServer, an exception here also resets the app state before
            // reporting the error.
            AppStateManager.resetAppState(context)
            callback.onError()
        }
    }

    fun trackDecadeSelection(source: String) {
        eventTracker.trackAction(eventTracker.getDecadeSelectionName(), source)
    }
}
