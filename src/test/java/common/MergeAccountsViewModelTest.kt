package common

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J6: the backend texts a code on request; a wrong code is refused and the phone stays unverified.
 * (The texted code's half waits in pending/issue7: the stand-in reads the code under other names
 * than the app's confirmation_code.)
 */
@RunWith(RobolectricTestRunner::class)
class MergeAccountsViewModelTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private class Answer : MergeAccountsViewModel.CodeRequestCallback {
        var success: ApiError? = null
        var failure: String? = null
        override fun onSuccess(message: ApiError) { success = message }
        override fun onFailure(message: ApiError, description: String) { failure = description }
        fun await(): Answer {
            for (i in 0 until 60) {
                if (success != null || failure != null) break
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
            return this
        }
    }

    @Test
    fun theBackendTextsACodeAndAWrongCodeIsRefused() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-6")
        userManager.setMember(member)
        val viewModel = MergeAccountsViewModel(backend.repository(userManager), userManager)

        assertNotNull(Answer().also { viewModel.getVerificationCode(application, "5551234567", it) }.await().success)
        val texted = backend.textedCode(member.id!!)!!
        val wrong = if (texted == "000000") "111111" else "000000"

        val refused = Answer().also { viewModel.verifyCode(application, "5551234567", wrong, it) }.await()
        assertNotNull(refused.failure)
        assertFalse(userManager.isPhoneVerified())
    }
}
