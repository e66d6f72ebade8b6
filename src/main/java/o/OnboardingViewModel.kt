/*
 * Exposes onboarding member state from the repository as LiveData and derives answers from it,
 * such as points, redemptions, feature flags and onboarding step progress. Each incoming state is
 * merged into the current one; then the first open step is posted to stepLiveData, a result
 * computed reflectively on target is posted to enabledLiveData, and the merged state is saved
 * through the provider. Reflective calls resolve their Method through targetMethod, which caches
 * lookups in a map shared through ActiveAnnouncementTileFragment. Every reader goes through
 * currentState, which supplies an empty state when the LiveData holds none.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.reflect.Method
import java.util.Locale
import account.FeatureFlag
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member as OnboardingState
import com.brisania.lr_android.viewmodels.Initializable as MessageSource
import common.ErrorReporter

class OnboardingViewModel(private val provider: ApiRepository, private val target: Any) : ViewModel(), MessageSource {
    /**
     * Last value posted to enabledLiveData; it is null until the first applyState, so that first
     * call always posts.
     */
    private var lastResult: Boolean? = null
    /**
     * Last index posted to stepLiveData; it is null until updateStep first runs.
     */
    private var lastStepIndex: Int? = null
    private val stateLiveData: LiveData<OnboardingState> = provider.observeState()
    private val enabledLiveData = MutableLiveData<Boolean>(true)
    /**
     * Holds the 1-based open step position from findOpenStepIndex, or -1 before any update or when
     * no step is open.
     */
    private val stepLiveData = MutableLiveData<Int>(-1)

    override suspend fun refresh(context: Context) {
        // Nothing to handle for this view model.
    }

    val savedState: LiveData<OnboardingState>
        get() = this.stateLiveData

    fun enabledFlag(): LiveData<Boolean> = this.enabledLiveData

    fun observeState(): LiveData<OnboardingState> = this.stateLiveData

    fun refresh() {
        this.applyState(this.currentState())
    }

    /**
     * Never returns null: an empty OnboardingState is used when the LiveData has no value yet, so
     * every getter below can dereference the result.
     */
    fun currentState() = this.stateLiveData.value ?: OnboardingState()

    private fun pushState(state: OnboardingState?) {
        this.provider.saveState(state)
    }

    fun updateState(state0: OnboardingState?) {
        if (state0 == null) {
            return
        }
        // Incoming data is merged over the current state. The merged result is handed directly to
        // updateStep and applyState and saved last, so those steps do not depend on when
        // stateLiveData reflects the save.
        val state = mergeUserProfiles(this.currentState(), state0)
        this.updateStep(state)
        this.applyState(state)
        this.provider.saveState(state)
    }

    private fun updateStep(state: OnboardingState?) {
        val stepIndex = this.findOpenStepIndex(state)
        // Posts only when the open step moves: with lastStepIndex 2, a new index of 2 posts
        // nothing, while a new index of 3 posts 3.
        if (this.lastStepIndex == null || stepIndex != this.lastStepIndex) {
            this.lastStepIndex = stepIndex
            this.stepLiveData.postValue(stepIndex)
        }
    }

    private fun isChanged(state: Boolean): Boolean = state != this.lastResult

    fun applyState(state: OnboardingState? = null) {
        val state2 = state ?: this.currentState()
        // Invokes the target's one-argument read method with the state; the lambda builds the
        // class to search only on a cache miss in targetMethod.
        val readState = try {
            this.targetMethod(-1449808895, "read", OnboardingState::class.java) {
                ActiveAnnouncementTileFragment.resolveClass(
                    TextUtils.indexOf("", '0') + 1,
                    21 - Color.green(0),
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15867).toChar()
                )
            }.invoke(this.target, state2) as Boolean
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is rethrown; a failure with no cause is rethrown as is.
            throw e.cause ?: e
        }
        // Avoids repeat posts: with lastResult false, a read of false returns here, while a read
        // of true is recorded and posted.
        if (!this.isChanged(readState)) {
            return
        }
        this.lastResult = readState
        this.enabledLiveData.postValue(readState)
    }

    fun resetState() {
        // An empty state is saved first, then the target's no-argument method is invoked; neither
        // LiveData receives a post here.
        this.pushState(OnboardingState())
        try {
            this.targetMethod(447133280, "RemoteActionCompatParcelizer") {
                ActiveAnnouncementTileFragment.resolveClass(
                    Color.red(0),
                    TextUtils.getOffsetBefore("", 0) + 21,
                    (TextUtils.lastIndexOf("", '0', 0) + 15869).toChar()
                )
            }.invoke(this.target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun featureFlags(): ArrayList<FeatureFlag> = this.currentState().featureFlags

    fun findFeatureValue(name: String): String? {
        for (featureFlag in this.currentState().featureFlags) {
            if (featureFlag.name == name) {
                return featureFlag.value
            }
        }
        return null
    }

    fun homeCountry(): String {
        val homeCountry = this.currentState().homeCountry
        // A null or empty stored country falls back to the default locale's country; if that
        // throws, the error is reported and an empty string is returned.
        if (!homeCountry.isNullOrEmpty()) {
            return homeCountry
        }
        try {
            return Locale.getDefault().country
        } catch (e: Exception) {
            ErrorReporter.report(this, e)
            return ""
        }
    }

    fun isDeveloper(): Boolean = this.currentState().developer ?: false

    fun createdAt(): String = this.currentState().createdAt ?: ""

    /**
     * Uses the same cached read lookup as applyState, with the same key, on the current state, but
     * returns the result without recording or posting it.
     */
    fun checkMultiWindow(): Boolean {
        val state = this.currentState()
        try {
            return this.targetMethod(-1449808895, "read", OnboardingState::class.java) {
                ActiveAnnouncementTileFragment.resolveClass(
                    KeyEvent.getDeadChar(0, 0),
                    21 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (15867 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                )
            }.invoke(this.target, state) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun isElite(): Boolean = this.currentState().elite ?: false

    fun currentPoints(): Int? = this.currentState().points

    fun feedNames(): String = FeedNameResolver.resolveFeedName(this.currentState().featureFlags)

    fun hasMinRedemptions(): Boolean {
        val redemptionCount = this.currentState().redemptionCount
        // True from one redemption upward; a missing count is treated as none.
        return redemptionCount != null && redemptionCount.toInt() >= 1
    }

    fun isOnboardingComplete(): Boolean {
        val stepsFeature = this.currentState().features.firstOrNull { feature -> feature.slug == "onboarding_steps" }
        try {
            // A missing feature or step data of another type makes this cast throw, which the
            // catch turns into false.
            val stepList = stepsFeature?.featureData as OnboardingStepFeatureData
            // Checked explicitly because all on an empty list would return true.
            if (stepList.items.isEmpty()) {
                return false
            }
            return stepList.items.all { step -> step.status == "completed" }
        } catch (e: Exception) {
            return false
        }
    }

    fun stepCount(): Int {
        val stepsFeature = this.currentState().features.firstOrNull { feature -> feature.slug == "onboarding_steps" }
        try {
            // Nullable casts here, so a missing feature or step data of another type gives 0.
            return (stepsFeature?.featureData as? OnboardingStepFeatureData)?.items?.size ?: 0
        } catch (e: Exception) {
            return 0
        }
    }

    fun disabledAt(): String? = this.currentState().disabledAt

    /**
     * Matches only the exact value "true", unlike prizeSkipFlagSet, which also accepts "visible".
     */
    fun isPrizeSkipped(): Boolean = this.findFeatureValue("skip_onboarding_prize") == "true"

    private fun findOpenStepIndex(state: OnboardingState?): Int {
        val stepsFeature = (state ?: this.currentState()).features.firstOrNull { feature -> feature.slug == "onboarding_steps" } ?: return -1
        val stepList = stepsFeature.featureData as? OnboardingStepFeatureData ?: return -1
        val index = stepList.items.indexOfFirst { step -> step.status == "open" }
        // Converts the 0-based match to a 1-based position and leaves -1 unchanged; for example,
        // statuses [completed, open, open] give indexOfFirst 1 and a result of 2.
        return if (index > -1) index + 1 else index
    }

    fun isStepCompleted(n: Int): Boolean {
        val stepsFeature = this.currentState().features.firstOrNull { feature -> feature.slug == "onboarding_steps" }
        // Compares each step's position field, not its list index; the result is false if the
        // feature or its step data is absent.
        return ((stepsFeature?.featureData) as? OnboardingStepFeatureData)?.items?.any { step -> step.position == n && step.status == "completed" } ?: false
    }

    fun hasEnoughPoints(): Boolean {
        val currentPoints = this.currentPoints()
        // Null points count as not enough; the threshold is inclusive, so exactly 45000 passes.
        return currentPoints != null && currentPoints.toInt() >= 45000
    }

    fun prizeSkipFlagSet(): Boolean = this.hasFlag("skip_onboarding_prize")

    private fun hasFlag(name: String?): Boolean {
        val firstOrNull = this.currentState().featureFlags.firstOrNull { featureFlag -> featureFlag.name == name }
        // A flag counts as set when its value is "true" or "visible"; a missing flag gives false.
        return firstOrNull?.value == "true" || firstOrNull?.value == "visible"
    }

    fun phoneVerificationStatus(): String? = this.currentState().phoneVerificationStatus

    fun fetchTargetString(): String? {
        try {
            // Invokes a no-argument method on target and returns its result as a nullable String.
            return this.targetMethod(-2054700773, "addOnConfigurationChangedListener") {
                val length = PointF.length(0.0f, 0.0f)
                ActiveAnnouncementTileFragment.resolveClass(
                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                    21 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (TextUtils.indexOf("", "", 0, 0) + 15868).toChar()
                )
            }.invoke(this.target) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun onboardingCompletedAt(): String = this.currentState().onboardingCompletedAt ?: ""

    // Looks up a method of the target's class by name, caching it under the given key.
    private fun targetMethod(cacheKey: Int, name: String, vararg parameterTypes: Class<*>, targetClass: () -> Any?): Method {
        // The map is held by ActiveAnnouncementTileFragment, so a Method stored under a key is
        // reused across instances. On a miss the class lambda runs, and its result must be a Class
        // or the cast throws.
        var method = ActiveAnnouncementTileFragment.methodCache[cacheKey]
        if (method == null) {
            method = (targetClass() as Class<*>).getMethod(name, *parameterTypes)
            ActiveAnnouncementTileFragment.methodCache[cacheKey] = method
        }
        return method as Method
    }
}
