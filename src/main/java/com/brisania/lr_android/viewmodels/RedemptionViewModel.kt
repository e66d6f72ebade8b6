/*
 * Runs the redemption flow on top of UserManager and MemberRepository. Each public operation reads
 * ids and tokens from UserManager, checks NetworkMonitor, then launches a repository call in
 * viewModelScope and reports the outcome through its own small callback interface. Two LiveData
 * values hold shared state: the redemption list, which fetchRedemptions fills and saveRedemption
 * appends to, and the selected redemption, which saveRedemption or setSelectedRedemption set and
 * cancelRedemption acts on. Several methods return without calling back when a required value is
 * missing or the device is offline, so callers cannot rely on always hearing back.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import o.PiiRequest as MemberNamesRequest
import api.TermsAcceptedRequest
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.RedemptionFactory
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import com.brisania.lr_android.utils.ResultValidator
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.GiftCard as GiftPrize
import app.Prize
import account.EarnPointsConfig
import o.TwoStatePreference as Redemption
import o.BonusAward as Bonus
import model.TermsOfUseAcceptance as TermsAcceptedBody
import o.Release as TermsVersion

/**
 * As an Initializable, refresh reloads the redemption list; everything else is driven by explicit
 * calls from the UI.
 */
class RedemptionViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val application: BaseApplication
) : ViewModel(), Initializable {
  interface PiiCallback {
    fun onSuccess3()
    fun onError3()
  }
  interface RedemptionsCallback {
    fun onRedemptions(redemptions: List<Redemption>)
  }
  interface CancelRedemptionCallback {
    fun onSuccess()
    fun onError()
  }

  /**
   * Consulted before every network call; what happens when offline differs per method.
   */
  private val connectivityChecker: NetworkMonitor = NetworkMonitor(application.applicationContext)
  /**
   * Written with postValue from coroutines, so a read of value right after a post can still see
   * the older list; getActiveRedemptions and addToRedemptions both read value.
   */
  private val redemptionsData: MutableLiveData<List<Redemption>> = MutableLiveData()
  private val selectedRedemptionData: MutableLiveData<Redemption> = MutableLiveData()

  fun setRedemptions(redemptions: List<Redemption>?) {
    // Null becomes an empty list, so observers never receive null from this path.
    redemptionsData.postValue(redemptions ?: listOf())
  }

  /**
   * Without a player id nothing happens and no callback fires; onSuccess2 only means the
   * repository call did not throw, since its result is not inspected.
   */
  fun acceptTerms(termsId: Int, callback: AcceptTermsCallback) {
    userManager.getPlayerId()?.also {
      val body = TermsAcceptedBody(termsId, it.toString())
      val termsAcceptedRequestBody = TermsAcceptedRequest(body)
      if (connectivityChecker.isOnline()) {
        viewModelScope.launch {
          try {
            repository.acceptTerms(termsAcceptedRequestBody)
            callback.onSuccess2()
          }
          catch(e: Exception) {
            ErrorLogger.logException(this, e)
            callback.onError2()
          }
        }
      }
      else {
        callback.onError2()
      }
    }
  }

  interface AcceptTermsCallback {
    fun onSuccess2()
    fun onError2()
  }

  /**
   * A missing player id or being offline ends the call with no callback at all.
   */
  fun getMemberTermsStatus(callback: MemberTermsCallback) {
    userManager.getMember()?.playerId?.also {
      if (connectivityChecker.isOnline()) {
        viewModelScope.launch {
          try {
            val apiResult = repository.getMemberTermsStatus(it)
            val response = apiResult.value()
            // terms are treated as needed unless the server says otherwise
            callback.onSuccess4(response?.needed ?: true)
          }
          catch(e: Exception) {
            ErrorLogger.logException(this, e)
            callback.onError4()
          }
        }
      }
    }
  }

  interface MemberTermsCallback {
    fun onSuccess4(needed: Boolean)
    fun onError4()
  }

  fun getTermsLatestVersion(callback: TermsVersionCallback) {
    // The member id only gates the call; it is not sent, and the possibly null version is passed
    // straight to onSuccess5.
    userManager.getMember()?.memberId?.also {
      if (connectivityChecker.isOnline()) {
        viewModelScope.launch {
          try {
            val response = repository.getTermsLatestVersion().value()
            callback.onSuccess5(response)
          }
          catch(e: Exception) {
            callback.onError8()
          }
        }
      }
    }
  }

  interface TermsVersionCallback {
    fun onSuccess5(termsVersion: TermsVersion?)
    fun onError8()
  }

  fun getJwtToken(): String? {
    return userManager.getJwtToken()
  }

  /**
   * Optimistic cancel: status becomes 6 / "Cancelled" on the same instance that
   * selectedRedemptionData holds before the request, and each failure path restores it. For
   * example, statusCd 1 goes to 6 and back to 1 when the server returns a non-empty error. With no
   * selection nothing runs and no callback fires.
   */
  fun cancelRedemption(callback: CancelRedemptionCallback) {
    val selectedRedemptionDataValue = selectedRedemptionData.value
    selectedRedemptionDataValue?.also {
      val previousStatusCd = it.statusCd
      val previousStatus = it.status
      it.statusCd = 6
      it.status = "Cancelled"
      if (connectivityChecker.isOnline()) {
        viewModelScope.launch {
          try {
            val apiResult = repository.cancelRedemption(it)
            val response = apiResult.value()
            // Success when the response is null or its error is null or empty.
            if (response?.error.isNullOrEmpty()) {
              callback.onSuccess()
            } else {
              it.statusCd = previousStatusCd
              it.status = previousStatus
              callback.onError()
            }
          }
          catch(e: Exception) {
            it.statusCd = previousStatusCd
            it.status = previousStatus
            callback.onError()
          }
        }
      }
      else {
        it.statusCd = previousStatusCd
        it.status = previousStatus
        callback.onError()
      }
    }
  }

  /**
   * Missing ids or an empty access token return without calling back or posting anything.
   */
  fun fetchRedemptions(callback: RedemptionsCallback? = null) {
    val memberId = userManager.getMemberId() ?: return
    val playerId = userManager.getPlayerId() ?: return
    val region = userManager.getRegion() ?: return
    val jwtToken = userManager.getAccessToken()
    if (jwtToken.isEmpty()) return

    if (connectivityChecker.isOnline()) {
      viewModelScope.launch {
        try {
          val redemptions = mutableListOf<Redemption>()
          val apiResult = repository.getRedemptions(jwtToken, playerId, memberId)
          // When validation fails, neither the callback nor the LiveData is updated.
          if (ResultValidator.validate(userManager, apiResult)) {
            val results = apiResult.value()
            results?.let {
              redemptions.addAll(it)
              // remove all gears
              redemptions.removeIf { redemption -> redemption.prizeType == "Gear" }
              // For example, three results with one "Gear" prize give two redemptions, and both
              // the callback and the LiveData get that same list.
              callback?.onRedemptions(redemptions)
              redemptionsData.postValue(redemptions)
            }
          }
        }
        catch(e: CancellationException) {
          throw e
        }
        catch(e: Exception) {
          // Any other failure ends the session and publishes an empty list, so observers stop
          // showing stale redemptions.
          userManager.clearSession()
          callback?.onRedemptions(mutableListOf())
          redemptionsData.postValue(mutableListOf())
        }
      }
    }
  }

  fun getSelectedRedemptionLiveData(): LiveData<Redemption> {
    return selectedRedemptionData
  }

  fun getRedemptionsLiveData(): LiveData<List<Redemption>> {
    return redemptionsData
  }

  /**
   * A redemption counts as active when it is unfulfilled, its statusCd is not 22, it is a
   * "Giftcard", and it was created within the last 30 days. For example, one created 10 days ago
   * expires 20 days from now and is kept, while one created 40 days ago is dropped. A missing
   * createdAt falls back to now, so it never counts as expired.
   */
  fun getActiveRedemptions(): List<Redemption> {
    val redemptions = redemptionsData.value ?: listOf()
    return redemptions.filter { redemption ->
      val isExpired = DateHelper.isPast(DateHelper.add(redemption.createdAt?.let { DateParser.parse(it) } ?: Date(), 30, "days"))
      redemption.fulfilledAt == null && (redemption.statusCd != 22) && redemption.prizeType == "Giftcard" && !isExpired
    }
  }

  /**
   * Builds a new list so LiveData emits a fresh instance; it starts from value, which may not yet
   * include a post still pending.
   */
  private fun addToRedemptions(redemption: Redemption) {
    val list = mutableListOf<Redemption>()
    list.addAll(redemptionsData.value ?: listOf())
    list.add(redemption)
    redemptionsData.postValue(list)
  }

  /**
   * Matching is exact and case-sensitive; a null or any other name is left untouched. The object
   * returned by getAppConfig is edited in place and not saved again here.
   */
  private fun clearFirstNameForCategory() {
    // If appConfig has firstName matching one of the category names, set as empty string
    val appConfig = userManager.getAppConfig() ?: return
    val firstName = appConfig.firstName
    firstName?.also {
      when (it) {
        "Beauty Fan", "walkon", "Fan", "Gamer", "Sports Fan" -> {
          appConfig.firstName = ""
        }
        else -> {
          return  // since it is not among the category names
        }
      }
    }
  }

  /**
   * Unlike most methods here, a player that is not linked or a missing id reports onError3; being
   * offline still gives no callback.
   */
  fun getPiiAttributes(callback: PiiCallback) {
    val linked = userManager.isPlayerLinked()
    if (!linked) {
      callback.onError3()
      return
    }

    val memberId = userManager.getMemberId() ?: return callback.onError3()
    val playerId = userManager.getPlayerId() ?: return callback.onError3()
    val region = userManager.getRegion() ?: return callback.onError3()
    val token = userManager.getAccessToken()

    if (connectivityChecker.isOnline()) {
      viewModelScope.launch {
        try {
          val apiResult = repository.getPiiAttributes(token, playerId, memberId)
          val isValid = ResultValidator.validate(userManager, apiResult)
          if (isValid) {
            val response = apiResult.value()
            // A valid result with a null value fires no callback.
            response?.also {
              // Must run before clearFirstNameForCategory, which reads the config back from
              // userManager.
              userManager.saveAppConfig(it)
              clearFirstNameForCategory()
              callback.onSuccess3()
            }
          }  else {
            callback.onError3()
          }
        }
        catch(e: CancellationException) {
          throw e
        }
        catch(e: Exception) {
          userManager.clearSession()
          ErrorLogger.logException(this, e)
          callback.onError3()
        }
      }
    }
  }

  /**
   * Only a non-null success field counts, whatever its value; a null response fires neither
   * callback.
   */
  fun skipOnboarding(callback: SkipOnboardingCallback) {
    val sessionInfo = userManager.getSessionInfo()
    val playerId = sessionInfo.member.playerId ?: return
    val deviceId = sessionInfo.deviceId ?: return
    if (connectivityChecker.isOnline()) {
      viewModelScope.launch {
        try {
          val apiResult = repository.skipOnboarding(playerId, deviceId)
          val response = apiResult.value()
          if (response?.success != null) {
            callback.onSuccess()
          }
        }
        catch(e: Exception) {
          ErrorLogger.logException(this, e)
          callback.onError7()
        }
      }
    }
  }

  interface SkipOnboardingCallback {
    fun onSuccess()
    fun onError7()
  }

  /**
   * The local member's names change before the request and stay changed whatever its outcome, even
   * when memberId is missing and the method returns early.
   */
  fun updateMemberPii(firstName: String, lastName: String, memberUpdateCallback: MemberUpdateCallback) {
    val member = userManager.getMember()
    member.firstName = firstName
    member.lastName = lastName
    val memberNamesHashMap = hashMapOf<String, Any>()
    memberNamesHashMap["first_name"] = firstName
    memberNamesHashMap["last_name"] = lastName
    val memberId = member.memberId ?: return
    if (connectivityChecker.isOnline()) {
      viewModelScope.launch {
        try {
          // The stored member id is converted with toInt for this endpoint.
          val apiResult = repository.updateMemberNames(MemberNamesRequest(memberNamesHashMap), memberId.toInt())
          if (apiResult is ApiResult.Success) {
            userManager.saveAppConfig(apiResult.value())
            memberUpdateCallback.onSuccess()
          }
          else {
            ErrorLogger.logMessage(this, apiResult.errorMessage() ?: "")
            memberUpdateCallback.onError5()
          }
        }
        catch(e: Exception) {
          ErrorLogger.logException(this, e)
          memberUpdateCallback.onError5()
        }
      }
    }
  }

  interface MemberUpdateCallback {
    fun onSuccess()
    fun onError5()
  }

  /** A variant or points handed over (the redemption flow's) go out in place of the member's kept variant and the prize's points. */
  fun saveRedemption(prize: Prize, bonuses: List<Bonus>, chosenDonationOption: Int, callback: SaveRedemptionCallback,
      variant: EarnPointsConfig? = null, points: Int? = null) {
    // Any missing id, version, region or config, or an empty token, returns without calling back.
    val playerId = userManager.getPlayerId() ?: return
    val liveUpdateVersion = userManager.getLiveUpdateVersion() ?: return
    val region = userManager.getRegion() ?: return
    val jwtToken = userManager.getAccessToken()
    if (jwtToken.isEmpty()) return

    val memberId = userManager.getMemberId() ?: return

    val earnPointsConfig = variant ?: userManager.getEarnPointsConfig() ?: return
    val member = userManager.getMember()
    val appConfig = userManager.getAppConfig()

    // Only gift-card prizes become a redemption; any other prize type returns silently. A points
    // value passed in overrides what the factory set.
    val redemption =
        when (prize) {
          is GiftPrize -> {
            RedemptionFactory.createGiftRedemption(prize, earnPointsConfig, chosenDonationOption,
                bonuses, appConfig, member).also { request -> points?.let { request.points = it } }
          }
          else -> {
            null
          }
        } ?: return

    if (connectivityChecker.isOnline()) {
      viewModelScope.launch {
        try {
          val apiResult = repository.saveRedemption(jwtToken, redemption, playerId, memberId, liveUpdateVersion)
          // detailMessage takes priority over errorMessage, and any non-empty message counts as
          // failure even if a value is present.
          val message = apiResult.detailMessage() ?: apiResult.errorMessage()
          if (!message.isNullOrEmpty()) {
            callback.onError6(message)
          }
          else {
            val response = apiResult.value()
            if (response != null) {
              // The new redemption is appended and selected, so cancelRedemption can act on it
              // next.
              addToRedemptions(response)
              selectedRedemptionData.postValue(response)
              callback.onSuccess()
            }
            else {
              callback.onError6("Unable to create redemption")
            }
          }
        }
        catch(e: Exception) {
          ErrorLogger.logException(this, e)
          callback.onError6("Unable to create redemption")
        }
      }
    }
  }

  interface SaveRedemptionCallback {
    fun onSuccess()
    fun onError6(errorMessage: String?)
  }

  fun isMemberActive(): Boolean {
    return userManager.isMemberActive()
  }

  /** The member's personal details as getPiiAttributes saved them, none before. */
  fun getAppConfig(): com.brisania.lr_android.data.model.member.Member? = userManager.getAppConfig()

  fun isDeveloper(): Boolean = userManager.isDeveloper()

  fun isPlayerLinked(): Boolean {
    return userManager.isPlayerLinked()
  }

  fun isPhoneVerified(): Boolean {
    val member = userManager.getMember()
    // True only for the exact string "verified"; a null member or status gives false.
    return member?.phoneVerificationStatus == "verified"
  }

  fun setSelectedRedemption(redemption: Redemption) {
    // postValue allows calls off the main thread, but the selection becomes visible only after the
    // main thread runs.
    selectedRedemptionData.postValue(redemption)
  }

  override suspend fun refresh(context: Context) {
    // The context is unused, and fetchRedemptions only launches a coroutine, so refresh returns
    // before the new list arrives.
    fetchRedemptions()
  }
}
