package shared

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager

/**
 * The phone verification state account setup complete refreshes once the account is set up,
 * written from its one call: whether the member's phone is verified, as the app keeps it.
 */
class PhoneVerificationViewModel : ViewModel() {
    private val phoneVerified = MutableLiveData<Boolean>()

    fun phoneVerified(): LiveData<Boolean> = phoneVerified

    fun initialize(context: Context) {
        phoneVerified.value = UserManager(SharedPreferencesStorage(context)).isPhoneVerified()
    }
}
