package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.rewarded_play.R
import kotlinx.coroutines.launch
import phoneauth.MergeAccountsRequest
import phoneauth.VerificationCodeRequest
import phoneauth.VerifyCodeRequest

/**
 * The phone-account screens' view model (secure account, code verify, merge accounts): asks
 * MemberRepository for a verification code, confirms the code the member types, and merges the
 * account that holds the same phone number into this one. The member is the one UserManager holds.
 * As in the app's other phone view model, an exception on the way is logged and nothing is called
 * back: the code confirm stops so at the confirm service's hidden default api key.
 */
class MergeAccountsViewModel(
    private val repository: MemberRepository,
    private val userManager: UserManager,
) : ViewModel() {
    private val phoneVerifiedLive = MutableLiveData(userManager.isPhoneVerified())

    /** The member as this device holds it; the screens read its phone verification status. */
    val state: Member
        get() = userManager.getMember()

    fun phoneVerified(): LiveData<Boolean> = phoneVerifiedLive

    /** The code that the last code request answered with (a development backend answers it), null where none came. */
    var sentCode: String? = null
        private set

    interface Callback {
        fun onSuccess()
        fun onError(ex: ApiError, message: String)
    }

    interface CodeRequestCallback {
        fun onSuccess(message: ApiError)
        fun onFailure(message: ApiError, description: String)
    }

    interface PhoneCreationListener {
        fun onError(message: String?, tag: String?)
        fun onPhoneCreated(result: String, id: String, apiError: ApiError?)
    }

    /** The answer to a dev SMS send: the code itself, or why none came. */
    interface DevCodeCallback {
        fun onSuccess(message: ApiError, verificationCode: String)
        fun onFailure(message: ApiError, description: String)
    }

    /** PhoneCreationListener as code verify's phone-number change handler names its success. */
    interface PhoneChangeCallback : PhoneCreationListener {
        fun onSuccess(phoneNumber: String, verificationId: String, resendAllowedAt: ApiError?)

        override fun onPhoneCreated(result: String, id: String, apiError: ApiError?) = onSuccess(result, id, apiError)
    }

    /**
     * Has the backend text a code to the member's phone number (the request names the member, not
     * the number).
     */
    fun getVerificationCode(context: Context?, phoneNumber: String, callback: CodeRequestCallback) {
        val userId = userManager.getUserId() ?: return
        val request = VerificationCodeRequest(userId, userManager.isPhoneVerified(), userManager.getDeviceId())
        viewModelScope.launch {
            try {
                when (val result = repository.requestVerificationCode(request, userManager.getLiveUpdateVersion())) {
                    is ApiResult.Success, is ApiResult.Completed -> {
                        sentCode = result.data?.verificationCode
                        callback.onSuccess(ApiError(state.phoneVerificationStatus, null))
                    }
                    else -> callback.onFailure(ApiError(state.phoneVerificationStatus, result.errorMessage), errorText(context, result))
                }
            } catch (e: Exception) {
                ErrorLogger.log(this@MergeAccountsViewModel, e)
            }
        }
    }

    /**
     * Confirms the code texted to phoneNumber. A refused code leaves the phone unverified.
     */
    fun verifyCode(context: Context?, phoneNumber: String, code: String, callback: CodeRequestCallback) {
        val userId = userManager.getUserId() ?: return
        val request = VerifyCodeRequest(phoneNumber, code, userId, userManager.getDeviceId())
        viewModelScope.launch {
            try {
                when (val result = repository.verifyCode(request, userManager.getLiveUpdateVersion())) {
                    is ApiResult.Success, is ApiResult.Completed -> {
                        userManager.setPhoneVerified(true)
                        userManager.saveMember(state.apply {
                            this.confirmedPhoneNumber = phoneNumber
                            this.phoneVerificationStatus = "verified"
                        })
                        phoneVerifiedLive.postValue(true)
                        callback.onSuccess(ApiError("verified", null))
                    }
                    else -> callback.onFailure(ApiError(state.phoneVerificationStatus, result.errorMessage), errorText(context, result))
                }
            } catch (e: Exception) {
                ErrorLogger.log(this@MergeAccountsViewModel, e)
            }
        }
    }

    /**
     * Merges the other account that holds this member's phone number into this one; lastName is
     * the other account's, as the member remembers it.
     */
    fun mergeAccounts(context: Context?, lastName: String, callback: Callback) {
        val memberId = userManager.getMemberId() ?: return
        val request = MergeAccountsRequest(memberId, memberId, lastName, userManager.getDeviceId())
        viewModelScope.launch {
            try {
                when (val result = repository.mergeAccounts(request, userManager.getLiveUpdateVersion())) {
                    is ApiResult.Success, is ApiResult.Completed -> callback.onSuccess()
                    else -> callback.onError(ApiError(state.phoneVerificationStatus, result.errorMessage), errorText(context, result))
                }
            } catch (e: Exception) {
                ErrorLogger.log(this@MergeAccountsViewModel, e)
            }
        }
    }

    /** Reads the member's personal details from the backend and keeps them as the app config; null where none came. */
    suspend fun loadPiiAttributes(): Member? {
        val memberId = userManager.getMemberId() ?: return null
        val playerId = userManager.getPlayerId() ?: return null
        return repository.getPiiAttributes(userManager.getAccessToken(), playerId, memberId).value()?.also { userManager.saveAppConfig(it) }
    }

    private fun errorText(context: Context?, result: ApiResult<*>): String =
        result.errorMessage ?: context?.getString(R.string.we_are_unable_verify_your_account).orEmpty()

    companion object {
        /**
         * Declared with the signature its callers use; it decodes nothing, so the secure account
         * screen's chat flag that runs through it stops here.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
