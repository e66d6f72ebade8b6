/*
 * Holds the signed-in member for the main screen and turns member changes into LiveData for the
 * UI. Member updates arrive through setMember, onMemberChanged or the realtime service overrides,
 * or are fetched by updateUserAttributes. Each is written to UserManager first, then posted, then
 * used to recompute the onboarding step and the logged-in state, which updateOnboardingStep and
 * refreshLoggedIn post only on change. Tile step counts, push permission and endpoint flags are
 * kept in LocalStorage, and the tile-updated LiveData tells observers to rebuild tiles. Network
 * calls run in viewModelScope and report through PointsCallback or ActionCallback.
 */
package com.brisania.lr_android.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import app.NavigationHelper
import com.brisania.lr_android.utils.NetworkMonitor
import com.brisania.lr_android.utils.ResultValidator
import com.brisania.lr_android.utils.TilesHelper
import app.OnboardingStepFeatureData
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.launch
import listeners.MemberUpdateListener
import listeners.SwipeInterface
import account.FeatureFlag
import o.DailyPointsByType as PointsResponse

class MainViewModel(
  private val userManager: UserManager, application: Application, private val tilesHelper: TilesHelper,
  private val repository: MemberRepository, private val storage: LocalStorage
) : ViewModel(), MemberUpdateListener, core.DependentActivityViewModel, core.PurchaseInfoService,
  core.MembershipInfoService, core.PointsInfoService, core.FgFlowOrchestrator {

  private val networkMonitor = NetworkMonitor(application.applicationContext)
  private val loadingState = ObservableBoolean(false)
  private var memberData = MutableLiveData<Member>()
  /**
   * Starts true, so observers see a logged-in state until refreshLoggedIn or refreshMember posts
   * the real one.
   */
  private var loggedInData = MutableLiveData<Boolean>(true)
  private var swipeInterfaceData = MutableLiveData<SwipeInterface>()
  private val pushPermissionData = MutableLiveData<Boolean>(false)
  private val tileUpdatedData = MutableLiveData<Boolean>(false)
  /**
   * Starts at -1, the same value getOnboardingStepIndex returns when no step is open or no
   * onboarding feature exists.
   */
  private val onboardingStepData = MutableLiveData<Int>(-1)
  /**
   * The last non-empty feature flag list seen by onMemberChanged, put into later updates that
   * arrive with none.
   */
  private var featureFlags: ArrayList<FeatureFlag> = ArrayList()
  /**
   * Null until the first updateOnboardingStep call, so that first call always posts, even when the
   * step is -1.
   */
  private var lastOnboardingStep: Int? = null
  /**
   * Null until refreshLoggedIn first runs, so hasChanged is true on that first call whatever the
   * state.
   */
  private var lastLoggedIn: Boolean? = null
  private fun isActive(str: String): Boolean = storage.getBoolean(str)
  private fun hasChanged(newState: Boolean): Boolean = newState != lastLoggedIn

  // Applies the stored per-endpoint flags, keyed by each base URL
  private fun configureApiUrls() {
    val environmentInterceptor = EnvironmentSelectionInterceptor
    environmentInterceptor.setRewardsApiFlag(isActive("https://api.louderrewards.com/"))
    environmentInterceptor.setEngageFlag(isActive("https://engage-network.influencemobile.com/"))
    environmentInterceptor.setEventsFlag(isActive("https://events.influencemobile.com/"))
    environmentInterceptor.setSurveysFlag(isActive("https://surveys.influencemobile.com/api/v1/"))
    environmentInterceptor.setMessagingFlag(isActive("https://messaging.influencemobile.com/"))
    environmentInterceptor.setPlatformApiFlag(isActive("https://api.influencemobile.com/"))
  }

  /**
   * Reads the step from the member already held by UserManager, so callers must update UserManager
   * first. Example: last step 2 and current 2 posts nothing; current 3 posts 3 and records it.
   */
  private fun updateOnboardingStep() {
    val currentStep = getOnboardingStepIndex()
    if (lastOnboardingStep == null || currentStep != lastOnboardingStep) {
      lastOnboardingStep = currentStep
      onboardingStepData.postValue(currentStep)
    }
  }

  // Keeps the last known feature flags when an update arrives without any
  private fun syncFeatureFlags(updated: Member): Member {
    // Mutates the passed member in place: flags [] with cache [a, b] gives the member [a, b],
    // while flags [c] replaces the cache with [c].
    if (updated.featureFlags.isEmpty()) {
      updated.featureFlags = featureFlags
    } else {
      featureFlags = updated.featureFlags
    }
    return updated
  }

  private fun getMember(): Member = userManager.getMember()

  /**
   * The current onboarding step index is passed so TilesHelper can choose tiles for that step.
   */
  fun getTiles(isPreLogin: Boolean): List<Fragment> =
      tilesHelper.getTiles(isPreLogin, getOnboardingStepIndex())

  fun getMemberId(): Int = userManager.getStoredMemberId()
  fun getJwtToken(): String? = userManager.getAccessToken()
  fun isOnboardingComplete(): Boolean = userManager.isOnboardingComplete()
  fun isVerified(): Boolean = userManager.isVerified()
  fun getPlayerId(): Boolean = userManager.isFeatureFlagEnabled("skip_onboarding_prize")

  /**
   * Posts the logged-in state unconditionally without updating lastLoggedIn, then reapplies the
   * endpoint flags from storage.
   */
  fun refreshMember() {
    loggedInData.postValue(userManager.isLoggedIn())
    configureApiUrls()
  }

  /**
   * Matches on the item's position field, not its list index, and needs the status to be exactly
   * completed. A missing onboarding_steps feature or another data type gives false.
   */
  fun isStepCompleted(index: Int): Boolean {
    val onboardingFeature = getMember().features.firstOrNull { it.slug == "onboarding_steps" }
        ?: return false
    val data = onboardingFeature.featureData
    if (data is OnboardingStepFeatureData) {
      val status = data.items.firstOrNull { it.position == index && it.status == "completed" }
      return status != null
    }
    return false
  }

  fun isProfileComplete(): Boolean = userManager.isProfileComplete()
  fun getPrivacyAccepted(): Boolean? = userManager.getPrivacyAccepted()
  fun isNetworkAvailable(): Boolean = networkMonitor.isNetworkAvailable()
  fun getLoggedInData(): LiveData<Boolean> = loggedInData
  fun isLoggedIn(): Boolean = userManager.isLoggedIn()
  /**
   * Unlike onMemberChanged, feature flags are not merged from the cache and UserManager.setMember
   * is used. A null member is ignored. UserManager is updated before updateOnboardingStep because
   * the step is read back from it.
   */
  fun setMember(member: Member?) {
    member?.let {
      userManager.setMember(it)
      memberData.postValue(it)
      updateOnboardingStep()
      refreshLoggedIn()
    }
  }

  fun resetTileUpdated() = tileUpdatedData.postValue(false)
  fun setFlag(key: Int, value: Boolean) = userManager.setFlag(key, value)
  fun updatePushPermission(status: Boolean) = pushPermissionData.postValue(status)
  fun setSwipeInterface(swipeInterface: SwipeInterface) =
      swipeInterfaceData.postValue(swipeInterface)

  /**
   * Any exception from UserManager or NavigationHelper is logged and turns into false.
   */
  fun shouldShowOnboarding(): Boolean {
    return try {
      val isLoggedIn = userManager.isLoggedIn()
      // Regex.matches needs the whole route to equal one alternative, so a route such as
      // home/details is not excluded and still shows onboarding when logged in.
      val currentRoute = NavigationHelper.getCurrentRoute()
      // Routes on which onboarding is never shown
      isLoggedIn && !Regex("home|splash_screen|turnOnAdTracking|elite_joined|gender/selection|birthYear/Selection|decade/selection|points/Points|accountComplete|step/completion|memberDisabled").matches(currentRoute)
    } catch (e: Exception) {
      ErrorLogger.log(this, e)
      false
    }
  }

  /**
   * Posts only when the state differs from the last one recorded here. Example: true after true
   * posts nothing, while a following false is posted.
   */
  fun refreshLoggedIn() {
    val currentIsLoggedIn = userManager.isLoggedIn()
    if (hasChanged(currentIsLoggedIn)) {
      lastLoggedIn = currentIsLoggedIn
      loggedInData.postValue(currentIsLoggedIn)
    }
  }

  /**
   * Goes through onMemberChanged so that feature flags are merged from the cache.
   */
  fun updateMember(member: Member) = onMemberChanged(member)

  /** The realtime reward: the member's points and daily points, set in place and posted as a member update. */
  override val pointsInfo: Member get() = getMember()
  override fun updatePoints(pointsInfo: Member) = updateMember(pointsInfo)
  /**
   * Shares tileUpdatedData with updateTile and resetTileUpdated, so true from here and true from a
   * tile update look the same to observers.
   */
  override fun setRefreshNeeded(refreshNeeded: Boolean) = tileUpdatedData.postValue(refreshNeeded)

  /** A realtime feature flag, Elite or redemption update: the member is refreshed. */
  override fun refresh() = refreshMember()

  /** A realtime confirmed app or awarded points: the member (and its points) fetched again; the home flow's reload rebuilds the tiles. */
  override fun onInstalledAppConfirmed(installedApp: core.InstalledApp) = updateUserAttributes()
  override fun showPointsAwarded(installedApp: core.InstalledApp) = updateUserAttributes()
  /**
   * Signals a rebuild through the same flag rather than fetching anything.
   */
  override fun reload() = setRefreshNeeded(true)

  /**
   * The count is written to both UserManager and storage, with the tile name as the key, and
   * tileSteps reads it back. The posted true asks observers to rebuild until resetTileUpdated
   * clears it.
   */
  fun updateTile(tileName: String, totalSteps: Int) {
    userManager.updateTile(tileName, totalSteps)
    storage.putInt(tileName, totalSteps)
    tileUpdatedData.postValue(true)
  }

  /** A tile's step count as updateTile keeps it, 0 when none is kept. */
  fun tileSteps(tileName: String): Int = storage.getInt(tileName, 0)

  /**
   * Stored separately from pushPermissionData; isPushPermissionGranted reads this stored value,
   * not the LiveData.
   */
  fun setPushPermissionStatus(result: Boolean) =
      storage.putBoolean("push_permission_status", result)

  /** The record that the onboarding info modal was seen (OnboardingInfoModalFragment). */
  fun markViewed() = storage.putBoolean("onboarding_info_modal_viewed", true)

  /**
   * Merges feature flags, stores the member through UserManager.updateMember, posts it, then
   * recomputes the step and login state, both of which read from UserManager. A null member is
   * ignored.
   */
  override fun onMemberChanged(member: Member?) {
    member?.let {
      val updatedMember = syncFeatureFlags(it)
      userManager.updateMember(updatedMember)
      memberData.postValue(updatedMember)
      updateOnboardingStep()
      refreshLoggedIn()
    }
  }

  fun clearSession() = userManager.clearSession()
  /**
   * With no current user it returns with no callback, and with no network it calls onError. Inside
   * the coroutine a missing member id returns silently and a thrown fetch calls onError. onSuccess
   * is called only after a Success whose member has a memberId has been applied and stored.
   */
  fun updateUserAttributes(callback: ActionCallback? = null) {
    if (userManager.getCurrentUser() == null) return
    if (!networkMonitor.isNetworkAvailable()) {
      callback?.onError()
      return
    }
    viewModelScope.launch {
      val memberId = userManager.getMemberId() ?: return@launch
      val apiResponse = try {
        repository.fetchMember(memberId)
      } catch (e: Exception) {
        callback?.onError()
        return@launch
      }
      try {
        when (apiResponse) {
          is ApiResult.Success -> {
            val member = apiResponse.getData()
            if (member != null && member.memberId != null) {
              onMemberChanged(member)
              userManager.storeMember(member)
              callback?.onSuccess()
            }
          }

          else -> callback?.onError()
        }
      } catch (e: Exception) {
        callback?.onError()
      }
    }
  }

  fun hasActiveSession(): Boolean = userManager.hasActiveSession()
  fun startSession() = userManager.startSession()
  fun stopSession() = userManager.stopSession()
  /**
   * Returns the 1-based list position of the first item whose status is open, or -1 when none is
   * open or the feature is missing. Example: statuses completed, completed, open give indexOfFirst
   * 2 and a result of 3.
   */
  fun getOnboardingStepIndex(): Int {
    val onboardingFeature = getMember().features.firstOrNull { it.slug == "onboarding_steps" }
        ?: return -1
    val data = onboardingFeature.featureData
    if (data is OnboardingStepFeatureData) {
      val index = data.items.indexOfFirst { it.status == "open" }
      return if (index > -1) {
        index + 1
      } else {
        index
      }
    }
    return -1
  }

  fun getFeatureFlagValue(flagName: String): String =
      userManager.getFeatureFlagValue(flagName)

  fun getTileUpdatedData(): LiveData<Boolean> = tileUpdatedData
  /**
   * Reads the last value posted to memberData, which postValue sets later on the main thread, so a
   * member that was just set may not be seen yet. Returns an empty string before any member is
   * posted or when there is no home country.
   */
  fun getHomeCountry(): String {
    return getMemberData().value?.homeCountry ?: ""
  }

  fun getMemberData(): LiveData<Member> = memberData
  fun getOnboardingStepData(): LiveData<Int> = onboardingStepData
  /**
   * Needs a member id, a current user, a player id and a non-empty token, and otherwise returns
   * silently. When ResultValidator accepts the result, the attributes go into UserManager and the
   * member read back from it is posted. Any exception clears the attributes and is logged.
   */
  fun getPiiAttributes() {
    val memberId = userManager.getMemberId() ?: return
    if (userManager.getCurrentUser() == null) return
    val playerId = userManager.getPlayerId() ?: return
    val token = userManager.getJwtToken()
    if (token.isNotEmpty()) {
      viewModelScope.launch {
        try {
          val result =
            repository.getPiiAttributes(token, playerId, memberId)
          if (ResultValidator.isValid(userManager, result)) {
            result.getData()?.let { data ->
              userManager.setPiiAttributes(data)
              memberData.postValue(userManager.getMember())
            }
          }
        } catch (e: Exception) {
          userManager.clearPiiAttributes()
          ErrorLogger.log(this, e)
        }
      }
    }
  }

  fun getPlayerIdValue(): Int? = userManager.getPlayerId()
  /**
   * A missing user, player id or member id returns without calling back. No network, a non-Success
   * result or an exception reaches the callback with null, and a Success passes on getData, which
   * may itself be null.
   */
  fun getPointsByType(callback: PointsCallback) {
    if (userManager.getCurrentUser() == null) return
    val playerId = userManager.getPlayerId() ?: return
    val memberId = userManager.getMemberId() ?: return
    if (!networkMonitor.isNetworkAvailable()) {
      callback.onResult(null)
      return
    }
    viewModelScope.launch {
      try {
        val marketId = userManager.getMarketId()
        val result = repository.getPointsByType(memberId, playerId, marketId)
        when (result) {
          is ApiResult.Success -> callback.onResult(result.getData())
          is ApiResult.Failure -> callback.onResult(null)
          else -> callback.onResult(null)
        }
      } catch (e: Exception) {
        ErrorLogger.log(this, e)
        callback.onResult(null)
      }
    }
  }

  fun getUnreadCount(): Int = userManager.getUnreadCount()
  fun isPushPermissionGranted(): Boolean = storage.getBoolean("push_permission_status")
  fun getFeatureFlags(): HashMap<String?, Boolean?> = userManager.getFeatureFlags()
  fun getNotificationsEnabled(): LiveData<Boolean> = pushPermissionData
  fun getLoading(): ObservableBoolean = loadingState
  /**
   * Exposes the same LocalStorage instance, so callers read and write the keys used here.
   */
  fun getStorage(): LocalStorage = storage
  fun getSwipeInterfaceData(): LiveData<SwipeInterface> = swipeInterfaceData

  /** The home's earn badge loading state and the page it shows; the earn room's feed rebuild result. */
  internal val earnBadgeLoadingData = MutableLiveData<Boolean?>()
  internal val currentPageData = MutableLiveData<Int>()
  internal val feedRebuildData = MutableLiveData<List<Any>?>()

  /**
   * Receives null when there is no network, when the result is not a Success or when an exception
   * is thrown.
   */
  interface PointsCallback {
    fun onResult(points: PointsResponse?)
  }

  interface ActionCallback {
    fun onSuccess()
    fun onError()
  }
}
