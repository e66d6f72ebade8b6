package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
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
    private var challengeStartDate: Long? = null
    private var challengeDurationDays: Int? = null
    private var dailyMinutes: Int? = null
    private val pendingEvent = MutableLiveData<PendingEvent>()
    private val completed = MutableLiveData(false)
    private val userManager = UserManager(SharedPreferencesStorage(application))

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

    fun challengeStartDate(): Long? = challengeStartDate

    fun challengeDurationDays(): Int? = challengeDurationDays

    fun dailyMinutes(): Int? = dailyMinutes

    /** The onboarding event waiting to be sent, none until one is queued. */
    fun pendingEvent(): LiveData<PendingEvent> = pendingEvent

    /** Whether the onboarding is completed. */
    fun completed(): LiveData<Boolean> = completed
}
