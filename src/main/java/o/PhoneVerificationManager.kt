package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The activity view model through which the rewards sign-in tile (RewardsNonAuthTileFragment)
 * sends a code to the member's phone and verifies the code typed, declared with the signatures and
 * callbacks the tile uses. No file holds this view model: which requests it makes and what it reads
 * of the session are held by no file (AuthorizationViewModel's getVerificationCode/reVerifyCode do
 * the like under other callbacks, and o/VerifyPhoneCode.kt, out, names a repository and session
 * that no file holds), so a send or a verification stops here.
 */
class PhoneVerificationManager : ViewModel() {

    fun sendCode(context: Context?, callback: ResultCallback): Unit =
        throw IllegalStateException("the phone verification manager's code send is held by no file")

    fun verifyMember(context: Context?, code: String, generalError: String, callback: VerificationCallback): Unit =
        throw IllegalStateException("the phone verification manager's member verification is held by no file")

    interface ResultCallback {
        fun onFailure(message: String)

        fun onSuccess()
    }

    interface VerificationCallback {
        fun onError(message: String?, originalSubmittedNumber: String?)

        fun onSuccess(previouslySubmittedCode: String, previouslySubmittedMobileNumber: String)
    }
}
