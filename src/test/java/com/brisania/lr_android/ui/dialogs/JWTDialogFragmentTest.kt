package com.brisania.lr_android.ui.dialogs

import android.widget.TextView
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import o.PhoneVerificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.brisania.rewarded_play.R

/**
 * The JWT developer dialog shows the session's token, whether the member's phone is verified and
 * the token's type; its disconnect clears the token and the verification of the manager's session.
 */
@RunWith(RobolectricTestRunner::class)
class JWTDialogFragmentTest {

    @Test
    fun shown_showsTheSessionsTokenAndDisconnectClearsIt() {
        val application = RuntimeEnvironment.getApplication()
        UserManager(SharedPreferencesStorage(application))
            .storeMember(Member(memberId = 5, jwt = "jwt-abc", phoneVerificationStatus = "verified"))
        val manager = PhoneVerificationManager(application)
        val activity = activityHolding(PhoneVerificationManager::class.java, manager)

        val dialog = JWTDialogFragment()
        dialog.showNow(activity.supportFragmentManager, "JWTDialog")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Token: jwt-abc", text(R.id.jwt_token_text))
        assertEquals("Authorized: true", text(R.id.jwt_authorized_text))
        assertEquals("Token type: Confirmed", text(R.id.jwt_token_type_text))

        view.findViewById<android.view.View>(R.id.jwt_disconnect)!!.performClick()
        val session = UserManager(SharedPreferencesStorage(application))
        assertEquals("", session.getAccessToken())
        assertEquals(null, session.getMember().phoneVerificationStatus)
        // the manager's own session, which its later requests send, is disconnected too
        assertEquals(null, manager.memberDetails?.jwt)
        assertEquals(null, manager.memberDetails?.phoneVerificationStatus)
    }
}
