/*
 * Login handler that starts a native login activity by building an intent from the request's
 * fields and reporting whether the activity started. It can be written to a Parcel and recreated
 * through CREATOR, which delegates to the Parcel constructor; writeToParcel adds nothing beyond
 * the base class.
 */
package o

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class InstagramLoginHandler : NativeLoginHandler {
    private val loginMode: String = "instagram_login"

    private val trackingUrl: TokenSource = TokenSource.INSTAGRAM_APPLICATION_WEB

    constructor(loginClient: LoginController) : super(loginClient)
    constructor(source: Parcel) : super(source)

    override fun methodName(): String = loginMode

    override fun tokenSource(): TokenSource = trackingUrl

    override fun tryAuthorize(request: LoginController.Request): Int {
        val e2e = LoginController.newE2E()
        // Falls back to the application context when the controller has no activity.
        val context: Context = loginController().activity() ?: SdkContext.applicationContext()
        val intent = NativeIntents.createLoginIntent(
            context,
            request.appId(),
            request.permissions(),
            e2e,
            request.isRerequest(),
            request.hasPublishPermission(),
            request.audience() ?: Audience.NONE,
            clientState(request.authId()),
            request.authType(),
            request.messengerPageId(),
            request.resetMessengerState(),
            request.isFamilyLogin(),
            request.skipAccountDeduplication()
        )
        // Records the same e2e value that was passed into the intent, under the "e2e" key.
        putExtra("e2e", e2e)
        // Returns 1 when the login activity was started with the controller's request code, and 0
        // otherwise.
        return if (startLoginActivity(intent, LoginController.requestCode())) 1 else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramLoginHandler> =
            object : Parcelable.Creator<InstagramLoginHandler> {
                override fun createFromParcel(source: Parcel): InstagramLoginHandler {
                    return InstagramLoginHandler(source)
                }

                override fun newArray(size: Int): Array<InstagramLoginHandler?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
