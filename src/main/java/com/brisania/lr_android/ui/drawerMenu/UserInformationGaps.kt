package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import common.AnalyticsViewModel
import common.sessionData
import o.NameValidator
import o.RedemptionDetailsInstructionsFragment
import o.ScreenEventLogger

// Members the user information screen calls, written from its calls: the member details, their
// load and the save of the names are o.PhoneVerificationManager's own members.

/** The first name's rule: the validator's validateGamer. */
fun NameValidator.validateFirstName(name: String): Int = validateGamer(name)

/** The last name's rule: the validator's validatePlay. */
fun NameValidator.validateLastName(name: String): Int = validatePlay(name)

/**
 * The object whose read(profile) the screen resolves through the hidden ReflectionCache lookup:
 * the member's PII authorization, as the profile info screen checks it.
 */
val AnalyticsViewModel.delegateInstance: Any
    get() = ProfileInfoViewModel.PiiAuthChecker(UserManager(SharedPreferencesStorage(getApplication())))

/** The member profile the user information screen reads from its activity view model: the session's member. */
val AnalyticsViewModel.profile: Member
    get() = sessionData

/** The support page's settings the screen opens when editing is not allowed: the support page's analytics. */
fun AnalyticsViewModel.config(): ScreenEventLogger = getSupportUrl()

/** The support page the screen opens when editing is not allowed: the support SDK's request list, as the support screen's contact opens it. */
object WebActivity {
    fun open(activity: FragmentActivity, config: ScreenEventLogger, fragment: Fragment) =
        RedemptionDetailsInstructionsFragment.openSupport(activity, config, fragment)
}
