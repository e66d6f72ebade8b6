package o

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import common.ApiError
import common.MergeAccountsViewModel
import kotlinx.coroutines.launch

/**
 * The activity's phone verification as the authorization dialog and the rewards sign-in tile
 * (RewardsNonAuthTileFragment) call it: a code request and the member's verification with the code,
 * the member's details the user information screen shows, and the save of the member's names. Its
 * session is the member the app keeps in its preferences (UserManager, as AnalyticsViewModel's
 * sessionData reads it); its repository is built the way the application component builds
 * MemberRepository. The code steps are the phone-account view model's (MergeAccountsViewModel).
 */
class PhoneVerificationManager(application: Application) : AndroidViewModel(application) {
    interface ActionCallback {
        fun onSuccess()
        fun onFailure(responseMessage: String)
    }

    interface VerificationCallback {
        fun onSuccess(message: String, phoneNumber: String)
        fun onError(errorTitle: String?, errorMessage: String?)
    }

    /** The user information screen's save of the member's names (updateProfile). */
    interface ProfileUpdateCallback {
        fun onSuccess(profile: com.brisania.lr_android.data.model.member.Member)
        fun onFailure()
    }

    internal val userManager = UserManager(SharedPreferencesStorage(application))

    private val repository: MemberRepository by lazy {
        ApiModule.memberRepository(ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()), ApiModule.urls(), userManager, application)
    }

    private val phoneAccount by lazy { MergeAccountsViewModel(repository, userManager) }

    /** Whether the member details are loaded: a signed-in member, or one fetch() brought. */
    private val profileLoaded = MutableLiveData(userManager.getCurrentUser() != null)

    val profileLiveData: LiveData<Boolean>
        get() = profileLoaded

    val memberDetails: Member?
        get() = userManager.getCurrentUser()

    fun requestCode(context: Context?, callback: ActionCallback) =
        phoneAccount.getVerificationCode(context, getPhoneNumber(), object : MergeAccountsViewModel.CodeRequestCallback {
            override fun onSuccess(message: ApiError) = callback.onSuccess()
            override fun onFailure(message: ApiError, description: String) = callback.onFailure(description)
        })

    /** The authorization tile's name for the code request: told of the code sent, or the failure's message. */
    interface SendCodeCallback {
        fun onCodeSent()
        fun onFailure(message: String)
    }

    fun sendCode(context: Context?, callback: SendCodeCallback) = requestCode(context, object : ActionCallback {
        override fun onSuccess() = callback.onCodeSent()
        override fun onFailure(responseMessage: String) = callback.onFailure(responseMessage)
    })

    fun verifyMember(context: Context?, code: String, errorMessage: String, callback: VerificationCallback) {
        val phoneNumber = getPhoneNumber()
        phoneAccount.verifyCode(context, phoneNumber, code, object : MergeAccountsViewModel.CodeRequestCallback {
            override fun onSuccess(message: ApiError) = callback.onSuccess(message.toString(), phoneNumber)
            override fun onFailure(message: ApiError, description: String) = callback.onError(errorMessage, description)
        })
    }

    /** The member's phone number that the profile greets with: the confirmed one, else the one given. */
    fun getPhoneNumber(): String =
        userManager.getMember().let { it.confirmedPhoneNumber ?: it.phoneNumber }.orEmpty()

    /** Loads the member's details again; the screens hear of it through profileLiveData. */
    fun fetch() {
        val memberId = userManager.getMemberId() ?: return
        viewModelScope.launch {
            try {
                val result = repository.fetchMember(memberId)
                if (result is ApiResult.Success) {
                    result.data?.let { userManager.storeMember(it) }
                    profileLoaded.postValue(true)
                }
            } catch (e: Exception) {
                ErrorLogger.log(this@PhoneVerificationManager, e)
            }
        }
    }

    /** Saves the member's names (the attributes "first_name" and "last_name"); the saved member is passed on. */
    fun updateProfile(attributes: MutableMap<String, String>, callback: ProfileUpdateCallback) {
        val memberId = userManager.getMemberId() ?: return callback.onFailure()
        viewModelScope.launch {
            try {
                val result = repository.updateMemberNames(PiiRequest(attributes), memberId)
                val member = (result as? ApiResult.Success)?.data
                if (member != null) {
                    userManager.storeMember(member)
                    callback.onSuccess(member)
                } else {
                    callback.onFailure()
                }
            } catch (e: Exception) {
                ErrorLogger.log(this@PhoneVerificationManager, e)
                callback.onFailure()
            }
        }
    }
}
