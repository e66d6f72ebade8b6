package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The activity's phone verification as the authorization dialog and the rewards sign-in tile
 * (RewardsNonAuthTileFragment) call it: a code request and the
 * member's verification with the code. The manager's repository and session, which its verify and
 * duplicate-check steps read (o/VerifyPhoneCode.kt, o/CheckDuplicatePhoneNumber.kt), are held by no
 * file, so both are declared with their callers' signature and throw saying so (README, "Where a job
 * needs a value or rule that no file in the tree holds").
 */
class PhoneVerificationManager : ViewModel() {
    interface ActionCallback {
        fun onSuccess()
        fun onFailure(responseMessage: String)
    }

    interface VerificationCallback {
        fun onSuccess(message: String, phoneNumber: String)
        fun onError(errorTitle: String?, errorMessage: String?)
    }

    /** The user information screen's save of the member's names (updateProfile, declared in ui/drawerMenu/UserInformationGaps.kt). */
    interface ProfileUpdateCallback {
        fun onSuccess(profile: com.brisania.lr_android.data.model.member.Member)
        fun onFailure()
    }

    fun requestCode(context: Context?, callback: ActionCallback): Unit =
        throw IllegalStateException("the phone verification manager's repository and session are held by no file")

    /** The authorization tile's name for the code request: told of the code sent, or the failure's message. */
    interface SendCodeCallback {
        fun onCodeSent()
        fun onFailure(message: String)
    }

    fun sendCode(context: Context?, callback: SendCodeCallback) = requestCode(context, object : ActionCallback {
        override fun onSuccess() = callback.onCodeSent()
        override fun onFailure(responseMessage: String) = callback.onFailure(responseMessage)
    })

    fun verifyMember(context: Context?, code: String, errorMessage: String, callback: VerificationCallback): Unit =
        throw IllegalStateException("the phone verification manager's repository and session are held by no file")

    /** The member's phone number that the profile greets with (read from the manager's session). */
    fun getPhoneNumber(): String =
        throw IllegalStateException("the phone verification manager's repository and session are held by no file")
}
