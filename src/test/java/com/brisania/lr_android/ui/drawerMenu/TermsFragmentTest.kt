package com.brisania.lr_android.ui.drawerMenu

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.TermsViewModel
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import o.Release
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The terms screen at its destination of the app's navigation graph logs its opening with the
 * entry's label and pulses its skeleton until the terms arrive, then shows their date and body (HTML
 * as text). The view model's own fetch (MemberRepository.getTerms) stops at the hidden-string api
 * key, so the terms are put into its live data here, as the fetch would post them.
 */
@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun termsLogTheOpeningAndShowTheTermsOnceTheyArrive() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val repository = backend.repository(UserManager(SharedPreferencesStorage(activity.application)))
        val terms = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TermsViewModel(repository, activity.application) as T
        })[TermsViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.termsFragment) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("terms_opened" to "TermsFragment"), analytics.events.map { it.first to it.second })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.terms_skeleton_layout)!!.visibility)

        terms.getTermsLiveData().value = Release(body = "<p>Play fair: <b>one account</b> a person.</p>", updatedAt = "2024-03-01")
        ShadowLooper.idleMainLooper()
        assertEquals("Play fair: one account a person.", view.findViewById<TextView>(R.id.pageTextTV)!!.text.toString().trim())
        assertEquals("2024-03-01", view.findViewById<TextView>(R.id.updatedAtTV)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.terms_skeleton_layout)!!.visibility)
    }
}
