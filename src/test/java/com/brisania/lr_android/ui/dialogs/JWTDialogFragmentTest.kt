package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.onboarding.activityHolding
import o.PhoneVerificationManager
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JWTDialogFragmentTest {

    @Test
    fun shown_inflatesDialogJwt_andStopsAtTheTokenTheSessionHolds() {
        val activity = activityHolding(PhoneVerificationManager::class.java, PhoneVerificationManager(org.robolectric.RuntimeEnvironment.getApplication()))

        val stop = assertThrows(IllegalStateException::class.java) {
            JWTDialogFragment().showNow(activity.supportFragmentManager, "JWTDialog")
        }
        assertTrue(stop.message!!.contains("JWT token and verified flag) is held by no file"))
    }
}
