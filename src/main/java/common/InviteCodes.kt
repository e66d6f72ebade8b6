package common

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager

/** The member's invite code, as the recruit setup shows it: the referrer code the member carries. */
object InviteCodes {
    fun generate(member: Member): String = member.referrerCode.orEmpty()
}

/** The session's member, as the app keeps it in its preferences (UserManager). */
val AnalyticsViewModel.sessionData: Member
    get() = UserManager(SharedPreferencesStorage(getApplication())).getMember()
