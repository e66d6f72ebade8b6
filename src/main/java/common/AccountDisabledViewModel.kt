package common

import androidx.lifecycle.ViewModel
import app.FirebaseAnalyticsHelper
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager

/**
 * The disabled member's state for the account-disabled screen and its tiles (activity-scoped, so
 * the screen and the tile it shows read the same member): why the account is disabled, its id,
 * since when, and the address the support flow identifies the member by. All of it is the member
 * UserManager holds.
 */
class AccountDisabledViewModel(private val userManager: UserManager) : ViewModel() {

    /**
     * The member as stored; the screen picks its texts and tile by state.disabledReason.
     */
    val state: Member
        get() = userManager.getMember()

    val supportEmail: String?
        get() = state.email

    fun getAccountId(): Int? = userManager.getMemberId()

    /**
     * The date the account was disabled on, ISO zoned: the member's disabled_at (none hides the
     * inactive tile's day count).
     */
    fun getDisabledUntil(): String? = state.disabledAt

    fun logEvent(name: String, screen: String, params: HashMap<String, Any>) {
        FirebaseAnalyticsHelper.logEvent(name, HashMap<String, Any>(params).apply { put("screen", screen) })
    }
}
