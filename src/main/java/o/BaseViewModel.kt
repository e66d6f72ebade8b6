package o

import android.content.Context
import androidx.lifecycle.ViewModel
import app.RegionInfo
import com.brisania.lr_android.di.UserManager

/**
 * Base of the obfuscated view models that take a repository and the session holder (the
 * component's UserManager). Written from its callers: the load hook and the user read.
 */
abstract class BaseViewModel(
    private val repository: Any,
    private val session: Any,
) : ViewModel() {

    /**
     * Loads the screen's data; view models override it.
     */
    open suspend fun onLoad(context: Context) {
    }

    /**
     * The signed-in user, read from the session holder through the hidden-string dispatch, which
     * is not decoded: a call stops here.
     */
    fun getViewModelStore(): UserProfile =
        ActiveAnnouncementTileFragment.resolveClass(0, 21, 15868.toChar()) as UserProfile

    /**
     * The member's home country, read from the session holder (the component's UserManager);
     * empty when there is none.
     */
    fun getCountryCode(): String = (session as? UserManager)?.getMember()?.homeCountry ?: ""

    /** The player's region, as the reward rush eligibility check takes it. */
    fun getRegion(): RegionInfo = RegionInfo(getCountryCode())
}
