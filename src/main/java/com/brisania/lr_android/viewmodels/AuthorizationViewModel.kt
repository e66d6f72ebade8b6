/*
 * Runs the phone-number authorization flow. Each public request method reads the user id, JWT and
 * device id from UserManager and builds a request. Only when the network monitor reports a
 * connection does it launch a coroutine in viewModelScope that calls the repository. Private
 * handlers then save the member, store the JWT and verified flag on success, post the outcome to
 * successLiveData and report to the caller's AuthCallback or VerificationCodeCallback. verifyCode,
 * reVerifyCode and mergeAccounts pass responses through ResultValidator first, while
 * createPhoneNumber and getVerificationCode hand them over directly. A missing id or JWT, an
 * offline device, or a caught exception ends a call without any callback, except where
 * mergeAccounts reports failures itself.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.IconCache
import com.brisania.lr_android.utils.NetworkMonitor
import com.brisania.lr_android.utils.PhoneNumberFormatter
import com.brisania.lr_android.utils.ResultValidator
import com.brisania.rewarded_play.R
import phoneauth.CreatePhoneRequest
import phoneauth.MergeAccountsRequest
import phoneauth.PhoneVerificationResponse
import phoneauth.ReVerifyCodeRequest
import phoneauth.VerifyCodeRequest
import phoneauth.VerificationCodeRequest
import kotlinx.coroutines.launch
import o.Country as CountryCode
import o.PhoneVerificationResult as CreatePhoneResponse
import o.LinearLayoutManager as VerificationCodeResponse

/**
 * The member, JWT, verified flag and icon-cache flag are read from and written to UserManager
 * rather than kept in this class.
 */
class AuthorizationViewModel(
    private val repository: MemberRepository, private val userManager: UserManager, private val application: BaseApplication
) : ViewModel() {
    /**
     * Gets true after a successful verify or merge, and false on errors or an unsuccessful
     * response. setVerified can post either value directly. Values go through postValue, so
     * observers receive them on the main thread.
     */
    private val successLiveData = MutableLiveData<Boolean>()
    private val processingLiveData = MutableLiveData<Boolean>()
    /**
     * Checked once per request before launching. When it reports no connection, the request is
     * dropped without notifying the callback.
     */
    private val networkMonitor = NetworkMonitor(application.applicationContext)

    /**
     * A null response returns with no callback. The member is saved before meta is inspected, so
     * even a failed response replaces the stored member, and the value saved is null when the
     * response has none.
     */
    private fun handleVerifyResponse(response: PhoneVerificationResponse?, callback: AuthCallback, phoneNumber: String? = null) {
        response ?: return
        // Both phone fields are overwritten with phoneNumber only when one is given. Calls from
        // reVerifyCode pass none and keep the values in the response.
        val member = response.member?.apply {
            if (phoneNumber != null) {
                this.phoneNumber = phoneNumber
                this.confirmedPhoneNumber = phoneNumber
            }
        }
        userManager.saveMember(member)
        // Errors take precedence over the success flag. Example: meta with errors ["bad code"] and
        // success true posts false and calls onFailure("bad code", status), and the JWT is never
        // stored.
        response.meta.let {
            if (it.errors.isNotEmpty()) {
                successLiveData.postValue(false)
                callback.onFailure(it.errors.first(), member?.phoneVerificationStatus)
                return
            }
            if (it.success) {
                userManager.setJwt(it.jwt)
                userManager.setPhoneVerified(true)
                successLiveData.postValue(true)
                // onStatusChanged fires only when both the member and its status are non-null;
                // otherwise success is posted with no callback.
                member?.phoneVerificationStatus?.let { status ->
                    callback.onStatusChanged(
                        status, "notification", member
                    )
                }
            } else {
                successLiveData.postValue(false)
                // response.member is the same object that apply returned as member, so it also
                // carries any phone overwrite made above.
                response.member?.phoneVerificationStatus?.let { status ->
                    callback.onStatusChanged(
                        status, "notification", response.member
                    )
                }
            }
        }
    }

    /**
     * Follows the same order as handleVerifyResponse but does not save the member and labels the
     * status "merge_account". An unsuccessful response without errors goes to onFailure(null,
     * status) rather than onStatusChanged.
     */
    private fun handleMergeResponse(response: PhoneVerificationResponse?, callback: AuthCallback) {
        response ?: return
        response.meta.let {
            if (it.errors.isNotEmpty()) {
                successLiveData.postValue(false)
                callback.onFailure(it.errors.first(), response.member?.phoneVerificationStatus)
                return
            }
            if (it.success) {
                userManager.setJwt(it.jwt)
                userManager.setPhoneVerified(true)
                successLiveData.postValue(true)
                response.member?.phoneVerificationStatus?.let { status ->
                    callback.onStatusChanged(
                        status, "merge_account", response.member
                    )
                }
            } else {
                successLiveData.postValue(false)
                callback.onFailure(null, response.member?.phoneVerificationStatus)
            }
        }
    }

    /**
     * A non-null phoneVerificationStatus wins: it is reported with the "phone_number" label and
     * any errors are ignored. Errors are read only when there is no status. An empty list gives
     * onFailure(null, ...), and a null list gives no callback. successLiveData is never touched
     * here.
     */
    private fun handleCreatePhoneResponse(response: CreatePhoneResponse?, callback: AuthCallback) {
        response ?: return
        response.phoneVerificationStatus?.let {
            callback.onStatusChanged(it, "phone_number", response.member)
        } ?: response.errors?.let {
            if (it.isNotEmpty()) {
                callback.onFailure(it.first(), response.member.phoneVerificationStatus)
            } else callback.onFailure(null, response.member.phoneVerificationStatus)
        }
    }

    /**
     * success must be exactly true. Otherwise only a non-empty errors list produces a callback,
     * with its first entry; null or empty errors report nothing.
     */
    private fun handleGetCodeResponse(response: VerificationCodeResponse?, callback: VerificationCodeCallback) {
        response ?: return
        if (response.success == true) {
            callback.onSuccess()
        } else if (response.errors?.isNotEmpty() == true) {
            callback.onError(response.errors[0])
        }
    }

    /**
     * Lets the UI push a verification result into the same stream the handlers post to.
     */
    fun setVerified(isVerified: Boolean) {
        successLiveData.postValue(isVerified)
    }

    /**
     * The JWT value is not used here, only required to exist. phoneNumber is sent unformatted, and
     * on a valid response it replaces both phone fields of the saved member.
     */
    fun verifyCode(code: String, phoneNumber: String, callback: AuthCallback) {
        val userId = userManager.getUserId() ?: return
        userManager.getJwt() ?: return
        val request = VerifyCodeRequest(phoneNumber, code, userId, userManager.getDeviceId())
        val liveUpdateVersion = userManager.getLiveUpdateVersion()
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                try {
                    val validatedResponse = repository.verifyCode(request, liveUpdateVersion)
                    // Responses that fail ResultValidator are dropped with no callback and no
                    // successLiveData update.
                    if (ResultValidator.validate(userManager, validatedResponse)) {
                        handleVerifyResponse(
                            validatedResponse.data as PhoneVerificationResponse?, callback, phoneNumber
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions are only logged, and the callback is not told.
                    ErrorLogger.log(this, e)
                }
            }
        }
    }

    /**
     * Unlike verifyCode, the number goes through PhoneNumberFormatter first, and the current
     * verified flag and country code travel with the request. Formatting runs even when the call
     * then returns for a missing user id.
     */
    fun createPhoneNumber(phoneNumber: String, countryCode: String, callback: AuthCallback) {
        val formattedPhoneNumber = PhoneNumberFormatter.format(phoneNumber)
        val userId = userManager.getUserId() ?: return
        val isVerified = userManager.isPhoneVerified()
        userManager.getJwt() ?: return
        val request = CreatePhoneRequest(
            formattedPhoneNumber, userId, isVerified, userManager.getDeviceId(), countryCode
        )
        val liveUpdateVersion = userManager.getLiveUpdateVersion()
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                try {
                    val validatedResponse = repository.createPhone(request, liveUpdateVersion)
                    // There is no ResultValidator check here, so any response data goes straight
                    // to the handler.
                    handleCreatePhoneResponse(validatedResponse.data as CreatePhoneResponse?, callback)
                } catch (e: Exception) {
                    ErrorLogger.log(this, e)
                }
            }
        }
    }

    /**
     * Linear search over the CountryCode values by ISO code. An unknown code gives an empty
     * string.
     */
    fun getDialingCode(isoCode: String): String {
        return CountryCode.values().firstOrNull { it.isoCode == isoCode }?.countryCode ?: ""
    }

    /**
     * Uses the first system locale's country, not the app's own configuration. A country absent
     * from CountryCode, or a null locale, falls back to the last entry's index.
     */
    fun getDefaultCountryIndex(): Int {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        return CountryCode.values().firstOrNull { it.isoCode == locale?.country }?.ordinal ?: CountryCode.values().lastIndex
    }

    fun getPhoneNumberLength(isoCode: String): Int {
        // Compares against CountryCode.AU.isoCode, as getPhoneNumberErrorMessage does, so the
        // length limit and the error text change together.
        return if (isoCode == CountryCode.AU.isoCode) 12 else 14
    }

    fun getPhoneNumberErrorMessage(context: Context?, isoCode: String): String {
        // A null context yields an empty string rather than an error text.
        return context?.let {
            if (isoCode == CountryCode.AU.isoCode) {
                context.getString(R.string.phone_number_must_be_10_digits_leading_with_0)
            } else context.getString(R.string.phone_number_less_10_digits)
        } ?: ""
    }

    /**
     * Needs a user id and a stored JWT. Failures reach onError only when the response carries at
     * least one error string.
     */
    fun getVerificationCode(callback: VerificationCodeCallback) {
        val userId = userManager.getUserId() ?: return
        val isVerified = userManager.isPhoneVerified()
        userManager.getJwt() ?: return
        val request = VerificationCodeRequest(userId, isVerified, userManager.getDeviceId())
        val liveUpdateVersion = userManager.getLiveUpdateVersion()
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                try {
                    val validatedResponse = repository.requestVerificationCode(request, liveUpdateVersion)
                    handleGetCodeResponse(validatedResponse.data as VerificationCodeResponse?, callback)
                } catch (e: Exception) {
                    ErrorLogger.log(this, e)
                }
            }
        }
    }

    fun getSuccessLiveData(): LiveData<Boolean> {
        return successLiveData
    }

    fun isAuthorized(): Boolean {
        return userManager.isPhoneVerified()
    }

    /**
     * Both the member id and the user id must be stored. A response that fails ResultValidator is
     * reported as the duplicate phone number text with status "duplicate_phone_number". An
     * exception reports its toString under the same status. Both failure reports need a non-null
     * context, so passing null silences them.
     */
    fun mergeAccounts(context: Context?, lastName: String, callback: AuthCallback) {
        val memberId = userManager.getMemberId() ?: return
        val userId = userManager.getUserId() ?: return
        userManager.getJwt() ?: return
        val request = MergeAccountsRequest(memberId, userId, lastName, userManager.getDeviceId())
        val liveUpdateVersion = userManager.getLiveUpdateVersion()
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                try {
                    val validatedResponse = repository.mergeAccounts(request, liveUpdateVersion)
                    if (ResultValidator.validate(userManager, validatedResponse)) {
                        handleMergeResponse(validatedResponse.data as PhoneVerificationResponse?, callback)
                    } else {
                        if (context != null) {
                            callback.onFailure(context.getString(R.string.duplicate_phone_number_error_message), "duplicate_phone_number")
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(this, e)
                    if (context != null) {
                        callback.onFailure(e.toString(), "duplicate_phone_number")
                    }
                }
            }
        }
    }

    /**
     * Runs once per stored flag: after preloading every CountryCode icon it marks them cached in
     * UserManager, so later calls skip the work. A null context skips both the preload and the
     * marking.
     */
    fun cacheCountryIcons(context: Context?) {
        if (context != null && !userManager.hasCachedIcons()) {
            val icons = CountryCode.values().map { it.icon }
            IconCache.preload(context, icons)
            userManager.markIconsCached()
        }
    }

    /**
     * Requires the member id, user id and JWT. The request also carries the current verified flag,
     * which verifyCode's request does not.
     */
    fun reVerifyCode(code: String, callback: AuthCallback) {
        val memberId = userManager.getMemberId() ?: return
        val userId = userManager.getUserId() ?: return
        userManager.getJwt() ?: return
        val deviceId = userManager.getDeviceId()
        val isVerified = userManager.isPhoneVerified()
        val request = ReVerifyCodeRequest(code, memberId, userId, deviceId, isVerified)
        val liveUpdateVersion = userManager.getLiveUpdateVersion()
        if (networkMonitor.isConnected()) {
            viewModelScope.launch {
                try {
                    val validatedResponse = repository.reVerifyCode(request, liveUpdateVersion)
                    if (ResultValidator.validate(userManager, validatedResponse)) {
                        handleVerifyResponse(validatedResponse.data as PhoneVerificationResponse?, callback)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(this, e)
                }
            }
        }
    }

    /** The member's stored phone number, where the phone number tile starts (none until one is saved). */
    fun profileLiveData(): String? = userManager.getMember().phoneNumber

    /** Forgets the stored phone number when the player changes it on the phone number tile. */
    fun clearPhoneNumber() {
        userManager.saveMember(userManager.getMember().apply { phoneNumber = null })
    }

    fun setProcessing(isProcessing: Boolean) {
        // Kept apart from successLiveData, so observers of the verification result never see a
        // processing state.
        processingLiveData.postValue(isProcessing)
    }

    /**
     * label names the step that produced the status: "notification" for verify and re-verify,
     * "merge_account" for merge, "phone_number" for create. In onFailure, status may be null or
     * the literal "duplicate_phone_number" from mergeAccounts.
     */
    interface AuthCallback {
        fun onStatusChanged(status: String, label: String, member: Member?)
        fun onFailure(errorMessage: String?, status: String?)
    }

    /**
     * Used only by getVerificationCode. onError receives the first error string from the response.
     */
    interface VerificationCodeCallback {
        fun onSuccess()
        fun onError(error: String)
    }

    companion object
}
