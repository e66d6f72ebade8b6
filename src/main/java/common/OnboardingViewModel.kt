package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import core.ZonedDateTimeUtils
import o.DailyUsageLimit
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * The onboarding challenge the activity's steps share: its events, its state (whose members the V2
 * step reaches only through MemberCache, hidden strings), its schedule and the usage reminder shown once.
 */
class OnboardingViewModel @JvmOverloads constructor(
    application: Application,
    private val eventTracker: EventTracker = EventTracker()
) : AndroidViewModel(application) {
    /** The challenge state; its members are looked up by names the code keeps encoded. */
    class ChallengeState

    private val challengeState = ChallengeState()
    private val screenSource = UUID.randomUUID().toString()
    private var usageReminderShown = false
    private val pendingEvent = MutableLiveData<PendingEvent>()
    private val userManager get() = UserManager(SharedPreferencesStorage(getApplication()))
    private val completed = MutableLiveData<Boolean>()

    /** The member the onboarding is for, as the device keeps it. */
    fun member(): Member = userManager.getMember()

    /** The engagement tracker's state the more-apps tile reads: its dialog on screen, its usage session and its last state. */
    var engagementDialogVisible = false
    var sessionToken: String? = null
    var newIntent: android.content.Intent? = null
    var lastState: String? = null

    /** Whether the usage step on screen stands as a room tile of its own (not a step of the onboarding challenge tile). */
    var usageStepRoomTile = false

    fun challengeState(): ChallengeState = challengeState

    fun logEvent(eventName: String) {
        eventTracker.trackEventWithLabel(eventName)
    }

    @Suppress("UNCHECKED_CAST")
    fun logEvent(eventName: String, screen: String, params: HashMap<String, Any?>) {
        eventTracker.trackEventWithLabel(eventName, screen, params.filterValues { it != null } as Map<String, Any>)
    }

    /** The tracking id the step's offer fills are reported with. */
    fun screenSource(): String = screenSource

    fun isUsageReminderShown(): Boolean = usageReminderShown

    fun markUsageReminderShown() {
        usageReminderShown = true
    }

    /** The challenge starts with the member's account (its created_at), in epoch milliseconds. */
    fun challengeStartDate(): Long? = time(member().createdAt)?.toInstant()?.toEpochMilli()

    /**
     * The challenge's days, counted from its start to the day it was completed (the member's
     * onboarding_completed_at), or to today while it runs.
     */
    fun challengeDurationDays(): Int? = time(member().createdAt)?.let { start ->
        val end = time(member().onboardingCompletedAt) ?: ZonedDateTime.now()
        ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()).toInt() + 1
    }

    /** The minutes of use a day that the challenge's usage step asks for (o.DailyUsageLimit). */
    fun dailyMinutes(): Int? = DailyUsageLimit.DAILY_USAGE_MINUTES

    private fun time(text: String?): ZonedDateTime? =
        text?.let { ZonedDateTimeUtils.parseOrNull(it) }?.withZoneSameInstant(ZoneId.systemDefault())

    /** The onboarding event waiting to be sent, none until one is queued. */
    fun pendingEvent(): LiveData<PendingEvent> = pendingEvent

    /** Whether the onboarding is completed: the member's onboarding_completed_at, as the device keeps it now. */
    fun completed(): LiveData<Boolean> = completed.apply { value = !member().onboardingCompletedAt.isNullOrEmpty() }
}
