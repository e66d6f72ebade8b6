package shared

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The phone verification state account setup complete refreshes once the account is set up,
 * written from its one call; what that refresh loads is held by no file.
 */
class PhoneVerificationViewModel : ViewModel() {

    fun initialize(context: Context): Unit =
        throw IllegalStateException("what the phone verification state loads on account setup complete is held by no file")
}
