package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.brisania.lr_android.data.model.member.Member
import common.AnalyticsViewModel
import o.NameValidator
import o.PhoneVerificationManager

// Members the user information screen calls whose rule or value no file in the tree holds (README,
// "Where a job needs a value or rule that no file in the tree holds"): declared with the callers'
// signature.

/**
 * Whether the member details are loaded: the phone verification manager's session state, which no
 * file holds (its repository and session are declared, o/PhoneVerificationManager.kt).
 */
val PhoneVerificationManager.profileLiveData: LiveData<Boolean>
    get() = throw IllegalStateException("the phone verification manager's repository and session are held by no file")

val PhoneVerificationManager.memberDetails: Member?
    get() = throw IllegalStateException("the phone verification manager's repository and session are held by no file")

fun PhoneVerificationManager.fetch(): Unit =
    throw IllegalStateException("the phone verification manager's repository and session are held by no file")

/** The save of the member's names through the manager: its repository and session are held by no file. */
fun PhoneVerificationManager.updateProfile(attributes: MutableMap<String, String>, callback: PhoneVerificationManager.ProfileUpdateCallback): Unit =
    throw IllegalStateException("the phone verification manager's repository and session are held by no file")

/** Which of the validator's rules (validateGamer, validatePlay) checks a first or a last name: no file says. */
fun NameValidator.validateFirstName(name: String): Int =
    throw IllegalStateException("the first name's rule is held by no file")

fun NameValidator.validateLastName(name: String): Int =
    throw IllegalStateException("the last name's rule is held by no file")

/** The object whose read(profile) the screen resolves through the hidden ReflectionCache lookup: no file holds it. */
val AnalyticsViewModel.delegateInstance: Any
    get() = throw IllegalStateException("the user information's profile reader is held by no file")

/** The member profile the user information screen reads from its activity view model: no file holds it there. */
val AnalyticsViewModel.profile: Member
    get() = throw IllegalStateException("the analytics view model's member profile is held by no file")

/** The support web page's settings the screen opens when editing is not allowed: no file holds them. */
fun AnalyticsViewModel.config(): Any =
    throw IllegalStateException("the user information's support page settings are held by no file")

/** The support web page the screen opens when editing is not allowed: no file holds it. */
object WebActivity {
    fun open(activity: FragmentActivity, config: Any, fragment: Fragment): Unit =
        throw IllegalStateException("the user information's support web page is held by no file")
}
