package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.DialogsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.SingleTapViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The J31 dialogs that nothing in the tree opens (point change notice, single-tap details), shown
 * through the activity's FragmentManager as a dialog is shown.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsPartCTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The point change notice inflates its layout, then its body's points balance, held by no file, stops it. */
    @Test
    fun pointChangeNoticeStopsAtThePointsBalance() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val modal = PointChangeNoticeModal()
        val failure = runCatching {
            modal.show(activity.supportFragmentManager, "PointChangeNoticeModal")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the point change notice's points balance is held by no file", failure?.message)
        assertNotNull(modal.view?.findViewById(R.id.point_change_notice_confirm))
    }

    /** The single-tap details dialog inflates its layout, then its active count, held by no file, stops it. */
    @Test
    fun singleTapDetailsStopsAtTheActiveCount() {
        val activity = activityHolding(SingleTapViewModel::class.java, SingleTapViewModel())
        val dialog = SingleTapDetailsDialogFragment()
        val failure = runCatching {
            dialog.show(activity.supportFragmentManager, "SingleTapDetailsDialogFragment")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the single-tap details dialog's active count is held by no file", failure?.message)
        assertNotNull(dialog.view?.findViewById(R.id.dialog_single_tap_active))
    }

    /**
     * The technical difficulties modal inflates its layout, shows its maintenance logo on start, then
     * its settings (whose developer flag lets it be dismissed), held by no file, stop it.
     */
    @Test
    fun technicalDifficultiesModalShowsItsLogoThenStopsAtItsSettings() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val modal = TechnicalDifficultiesModal()
        val failure = runCatching {
            modal.show(activity.supportFragmentManager, "TechnicalDifficultiesModal")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the technical difficulties modal's settings are held by no file", failure?.message)
        assertNotNull(modal.view?.findViewById<android.widget.ImageView>(R.id.technical_difficulties_modal_logo)?.drawable)
    }

    /**
     * The technical difficulties screen, on the activity's dialogs view model built as the app builds
     * it, inflates its layout, shows its maintenance image on start, then the dialogs state its flag
     * follows, held by no file, stops it.
     */
    @Test
    fun technicalDifficultiesScreenShowsItsImageThenStopsAtTheDialogsState() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val activity = activityHolding(
            DialogsViewModel::class.java,
            DialogsViewModel(storage, userManager, backend.repository(userManager), EventTracker(), application as BaseApplication)
        )
        val screen = TechnicalDifficultiesFragment()
        val failure = runCatching {
            screen.show(activity.supportFragmentManager, "TechnicalDifficultiesFragment")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the technical difficulties screen's dialogs state is held by no file", failure?.message)
        assertNotNull(screen.view?.findViewById<android.widget.ImageView>(R.id.technical_difficulties_image)?.drawable)
    }

    /** The survey notice dialog handed a notice logs its view, then the notice's survey type, held by no file, stops it. */
    @Test
    fun surveyNoticeStopsAtItsSurveyType() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val dialog = SurveyDialogFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("bundleSurveyNotice", o.SurveyNotice(title = "Quick survey")) }
        }
        val failure = runCatching {
            dialog.show(activity.supportFragmentManager, "SurveyDialogFragment")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("the survey notice's survey type is held by no file", failure?.message)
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
