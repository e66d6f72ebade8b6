package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.TermsViewModel
import com.brisania.rewarded_play.R
import o.Release
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The terms dialog (nothing in the tree opens it; shown on the activity's fragment manager),
 * with the activity's terms view model: the shimmer runs until terms arrive in the view model, then
 * their body shows; close dismisses it. The view model's own fetch (MemberRepository.getTerms) stops
 * at the hidden-string api key (o.LouderService.hiddenApiKey), so the terms are put into its live
 * data here, as the fetch would post them.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsDialogFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheLatestTermsOnceTheyArriveAndCloseDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val storage = SharedPreferencesStorage(activity.application)
        val repository = backend.repository(UserManager(storage))
        val terms = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TermsViewModel(repository, activity.application) as T
        })[TermsViewModel::class.java]
        val dialog = TermsAndConditionsDialogFragment()
        dialog.show(activity.supportFragmentManager, "terms")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.terms_shimmer)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.terms_text)!!.visibility)

        terms.getTermsLiveData().value = Release(body = "By using the app you agree to the terms of use and the privacy notice.")
        ShadowLooper.idleMainLooper()
        assertEquals("By using the app you agree to the terms of use and the privacy notice.",
            view.findViewById<TextView>(R.id.terms_text)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.terms_text)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.terms_shimmer)!!.visibility)

        view.findViewById<View>(R.id.terms_close_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("terms"))
    }
}
