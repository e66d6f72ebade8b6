package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The phone verification tile's view model (ui/rooms/tiles/PhoneVerificationTileFragment: its code
 * request through RequestCodeReference, its phone verify through VerifyPhoneReference), which no file
 * holds. Its calls go through a hidden-string dispatcher (`dispatch`), so both are declared with the
 * signatures their callers use and decode nothing: a job that runs through them stops here (README,
 * hidden strings).
 */
class PhoneVerificationViewModel : ViewModel() {
    /** Told of a code sent to the member's phone (with the dev code) or of the request's failure. */
    interface CodeRequestCallback {
        fun onCodeSent(member: ApiError, devCode: String)
        fun read(member: ApiError, message: String)
    }

    /** Told of the member's verification result or of its failure. */
    interface VerificationCallback {
        fun onVerified(member: ApiError)
        fun read(member: ApiError, message: String)
    }

    /** The code request for a phone number. */
    fun a(context: Context?, phoneNumber: String, callback: CodeRequestCallback): Unit =
        throw UnsupportedOperationException("hidden string not decoded")

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
