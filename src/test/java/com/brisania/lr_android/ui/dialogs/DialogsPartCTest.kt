package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.DialogsViewModel
import com.brisania.lr_android.viewmodels.InitializationViewModel
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.SingleTapViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The dialogs that nothing in the tree opens (point change notice, single-tap details, technical
 * difficulties, survey notice), shown through the activity's FragmentManager as a dialog is shown.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsPartCTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The start's view model, built as the component builds it, on the stand-in. */
    private fun startViewModel(): InitializationViewModel {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        return InitializationViewModel(userManager, backend.repository(userManager), application, storage, application as BaseApplication)
    }

    /**
     * The point change notice names the session member's balance in its body, as currency, and the
     * win maximum as a plain number, and records in the app's preferences that it was shown.
     */
    @Test
    fun pointChangeNoticeShowsTheBalanceAndRecordsItWasShown() {
        val application = RuntimeEnvironment.getApplication()
        UserManager(SharedPreferencesStorage(application)).storeMember(Member(memberId = 5, points = 12500))
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(application))
        PointChangeNoticeModal().show(activity.supportFragmentManager, "PointChangeNoticeModal")
        ShadowLooper.idleMainLooper()
        val modal = activity.supportFragmentManager.findFragmentByTag("PointChangeNoticeModal") as PointChangeNoticeModal
        val body = modal.view!!.findViewById<android.widget.TextView>(R.id.point_change_notice_body)!!.text.toString()
        assertTrue(body, body.startsWith("Point values are changing. Your balance: $12,500 ($12,500"))
        assertTrue(body, body.endsWith("Win up to 75,000."))
        assertTrue(SharedPreferencesStorage(application).getBoolean(POINT_CHANGE_NOTICE_SHOWN))
    }

    /** The single-tap details dialog, on the start's view model, shows the app config's single-tap count. */
    @Test
    fun singleTapDetailsShowsTheAppConfigsCount() {
        val start = startViewModel()
        waitFor { start.getRuntimeConfig() != null }
        val activity = activityHolding(SingleTapViewModel::class.java, start)
        val dialog = SingleTapDetailsDialogFragment()
        dialog.show(activity.supportFragmentManager, "SingleTapDetailsDialogFragment")
        ShadowLooper.idleMainLooper()
        assertEquals("SingleTap active: 1", dialog.view!!.findViewById<android.widget.TextView>(R.id.dialog_single_tap_active)!!.text.toString())
    }

    /**
     * The technical difficulties modal shows its maintenance logo on start, and a maintenance
     * message posted to its view model as the message's data.
     */
    @Test
    fun technicalDifficultiesModalShowsTheMaintenanceMessage() {
        val analytics = AnalyticsViewModel(RuntimeEnvironment.getApplication())
        val activity = activityHolding(AnalyticsViewModel::class.java, analytics)
        val modal = TechnicalDifficultiesModal()
        modal.show(activity.supportFragmentManager, "TechnicalDifficultiesModal")
        ShadowLooper.idleMainLooper()
        analytics.maintenanceMessage.value = """{"error":"system_maintenance","data":"Back at noon"}"""
        ShadowLooper.idleMainLooper()
        assertNotNull(modal.view?.findViewById<android.widget.ImageView>(R.id.technical_difficulties_modal_logo)?.drawable)
        assertEquals("Back at noon", modal.view!!.findViewById<android.widget.TextView>(R.id.technical_difficulties_modal_message)!!.text.toString())
        assertEquals(false, modal.canDismiss.get())
    }

    /**
     * The technical difficulties screen, on the activity's dialogs view model and the start's error
     * state, built as the app builds them, shows its maintenance image and the maintenance message's
     * data, and clears the start's error dialog flag.
     */
    @Test
    fun technicalDifficultiesScreenShowsTheStartsMaintenanceMessage() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val activity = activityHolding(
            DialogsViewModel::class.java,
            DialogsViewModel(storage, userManager, backend.repository(userManager), EventTracker(), application as BaseApplication)
        )
        val start = startViewModel()
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = start as T
        })[InitializationViewModel::class.java]
        start.getAdvertisingIdLiveData().value = """{"error":"system_maintenance","data":"Back at noon"}"""
        start.getAdIdPromptLiveData().value = true
        val screen = TechnicalDifficultiesFragment()
        screen.show(activity.supportFragmentManager, "TechnicalDifficultiesFragment")
        ShadowLooper.idleMainLooper()
        assertNotNull(screen.view?.findViewById<android.widget.ImageView>(R.id.technical_difficulties_image)?.drawable)
        assertEquals("Back at noon", screen.view!!.findViewById<android.widget.TextView>(R.id.technical_difficulties_message)!!.text.toString())
        assertEquals(false, start.getAdIdPromptLiveData().value)
    }

    /** The survey notice dialog handed a notice logs its view and shows the notice's title, body and call to action. */
    @Test
    fun surveyNoticeShowsTheNotice() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val dialog = SurveyDialogFragment().apply {
            arguments = android.os.Bundle().apply {
                putSerializable("bundleSurveyNotice", o.SurveyNotice(title = "Quick survey", cta = "Start", body = "Earn <b>50</b> points", provider = "minolin"))
            }
        }
        dialog.show(activity.supportFragmentManager, "SurveyDialogFragment")
        ShadowLooper.idleMainLooper()
        assertEquals("minolin", dialog.surveyType.get())
        assertEquals("Quick survey", dialog.view!!.findViewById<android.widget.TextView>(R.id.survey_dialog_title)!!.text.toString())
        assertEquals("Earn 50 points", dialog.view!!.findViewById<android.widget.TextView>(R.id.survey_dialog_message)!!.text.toString())
    }

    /** Handed no notice, the survey notice dialog closes at once. */
    @Test
    fun surveyNoticeWithoutANoticeCloses() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        SurveyDialogFragment().show(activity.supportFragmentManager, "SurveyDialogFragment")
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SurveyDialogFragment"))
    }
}
