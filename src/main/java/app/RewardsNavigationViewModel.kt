package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The goal tab's activity view model, written from its one caller (GoalRewardsTileFragment):
 * whether the tab shows its intro, and the three values the tab hands SessionRules' credits rule
 * with the TLC credits (o/CreditsUtils.resolveState takes them as the current time, the stream's
 * modules and the member's region): the time now, and the member's feature flags and home country
 * as the device keeps the member. The intro flag only goes to the binding, whose layout shows
 * nothing by it, and no file gives when the intro shows, so it stays off.
 */
class RewardsNavigationViewModel(application: Application) : AndroidViewModel(application) {
    private val userManager get() = UserManager(SharedPreferencesStorage(getApplication()))

    val hostActivity: String
        get() = ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    val activityResultRegistry: ArrayList<account.FeatureFlag>
        get() = userManager.getMember().featureFlags

    val activityExtras: String
        get() = userManager.getRegion().orEmpty()

    fun shouldShowIntro(): Boolean = false
}
