/*
 * Each test builds a themed activity and puts a DialogsViewModel in its view model store. It then
 * shows an OptionsDialogFragment carrying a DialogModel and reads the dialog's views once the main
 * looper has run the pending work. The tests check the text and visibility of the dialog's parts
 * and tap one control. After idling again they check the counter bumped by the callback they
 * passed and that the fragment is no longer added. A new backend is made before each test and
 * stopped after it, so no test sees another test's backend.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.DialogsViewModel
import com.brisania.rewarded_play.R
import common.ButtonAction
import common.CloseButtonInterface
import o.DialogButton
import o.DialogModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The options dialog, as its callers open it with a model (the missing-points form's screenshot
 * removal question), shows the model's title, message and buttons; a tap on a button advances the
 * activity's dialog queue, dismisses the dialog and reaches the caller's action. One button takes the
 * single button's place and shows the close button, whose tap reaches the model's close callback.
 */
@RunWith(RobolectricTestRunner::class)
class OptionsDialogFragmentTest {
    /**
     * lateinit because start() assigns it before each test; activity() reads it through
     * backend.repository, so it must not run before start().
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    // The activity holds the dialog queue view model, built with what the application component passes it.
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the not-yet-created activity, before setup() drives it to resumed,
        // so views inflated in it resolve Theme_App's attributes.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val storage = SharedPreferencesStorage(activity.application)
        val userManager = UserManager(storage)
        // The factory ignores modelClass and always builds a DialogsViewModel; this holds only
        // because it is asked for that class alone.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DialogsViewModel(
                storage, userManager, backend.repository(userManager), EventTracker(), application()
            ) as T
        }
        // The returned instance is discarded: the call stores the view model in the activity's
        // store, so a later request for DialogsViewModel on that store returns it without a
        // factory.
        ViewModelProvider(activity, factory)[DialogsViewModel::class.java]
        return activity
    }

    // The application the component passes (its type is the view model's).
    @Suppress("UNCHECKED_CAST")
    private fun <T> application(): T = RuntimeEnvironment.getApplication() as T

    private fun show(activity: AppCompatActivity, model: DialogModel): OptionsDialogFragment {
        val dialog = OptionsDialogFragment().setDialogModel(model)
        dialog.show(activity.supportFragmentManager, "Remove Image Button Confirmation")
        // show() only commits the transaction; idling runs it, so the dialog's view exists for
        // requireView in the helpers below.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * The !! fails the test right away if the dialog's view has no view with that id.
     */
    private fun text(dialog: OptionsDialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun visibility(dialog: OptionsDialogFragment, id: Int) = dialog.requireView().findViewById<View>(id)!!.visibility

    @Test
    fun showsTheModelsOptionsAndATapReachesTheCallersAction() {
        val activity = activity()
        // A count rather than a flag, so the assertion of 1 also catches an action run twice.
        var removed = 0
        val model = DialogModel(
            title = "Are you sure?",
            message = "The screenshot will be removed.",
            buttons = arrayListOf(
                DialogButton("No", R.color.transparent_dark, object : ButtonAction {
                    override fun onClick() {}
                }),
                DialogButton("Yes", action = object : ButtonAction {
                    override fun onClick() {
                        removed++
                    }
                })
            )
        )
        // Two buttons are passed, so the left and right button pair is expected rather than the
        // single button.
        val dialog = show(activity, model)

        assertEquals("Are you sure?", text(dialog, R.id.options_title))
        assertEquals("The screenshot will be removed.", text(dialog, R.id.options_message))
        assertEquals("No", text(dialog, R.id.dialog_options_button_left))
        assertEquals("Yes", text(dialog, R.id.dialog_options_button_right))
        // With two buttons the left and right pair shows inside middle_button_view, while the
        // single button and the close button stay gone.
        assertEquals(View.VISIBLE, visibility(dialog, R.id.middle_button_view))
        assertEquals(View.GONE, visibility(dialog, R.id.options_single_button))
        assertEquals(View.GONE, visibility(dialog, R.id.options_close_button))

        // Only the right button, "Yes", bumps the counter, so a count of 1 shows the tap reached
        // that button's own action.
        dialog.requireView().findViewById<View>(R.id.dialog_options_button_right)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, removed)
        // isAdded turns false once the dismissal queued by the tap has run, which the idle above
        // lets happen.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun oneButtonTakesTheSingleButtonAndTheCloseButtonReachesTheModel() {
        val activity = activity()
        var closed = 0
        // Only a label is given for the one button; the close callback is the only thing the test
        // counts.
        val model = DialogModel(
            title = "Feature unavailable",
            message = "Not in your region.",
            buttons = listOf(DialogButton("I understand")),
            closeButtonInterface = object : CloseButtonInterface {
                override fun onClose() {
                    closed++
                }
            }
        )
        val dialog = show(activity, model)

        // The single button takes the one button's label, while the two-button row is gone and the
        // close button shows.
        assertEquals("I understand", text(dialog, R.id.options_single_button))
        assertEquals(View.VISIBLE, visibility(dialog, R.id.options_single_button))
        assertEquals(View.GONE, visibility(dialog, R.id.middle_button_view))
        assertEquals(View.VISIBLE, visibility(dialog, R.id.options_close_button))

        // The tap is on the close button, not on the single button, so the count shows the model's
        // onClose was called once.
        dialog.requireView().findViewById<View>(R.id.options_close_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
        assertFalse(dialog.isAdded)
    }
}
