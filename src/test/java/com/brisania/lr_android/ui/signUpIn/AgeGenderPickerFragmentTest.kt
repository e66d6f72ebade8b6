/*
 * Adds the age/gender picker to a Hilt host activity whose fragment component only records the
 * fragment passed to its inject call. It then reads the shown fields and clicks one gender.
 * assertSame proves that injection happened on this very instance during the add.
 */
package com.brisania.lr_android.ui.signUpIn

import android.view.View
import android.widget.TextView
import com.brisania.lr_android.ui.dialogs.hiltHost
import com.brisania.rewarded_play.R
import injection.AgeGenderPickerFragmentListener
import o.FragmentComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The age/gender picker, added on its Hilt host with the fragment component injecting it: it
 * shows its age field and its gender choices; a gender choice's click stops at the picker's
 * hidden-string dispatch.
 */
@RunWith(RobolectricTestRunner::class)
class AgeGenderPickerFragmentTest {

    @Test
    fun showsTheAgeFieldAndGenderChoicesAndAClickStopsAtDispatch() {
        var injected: AgeGenderPickerFragment? = null
        // The component also implements the picker's listener interface, so the picker's inject
        // call lands here.
        val component = object : FragmentComponent, AgeGenderPickerFragmentListener {
            override fun inject(fragment: AgeGenderPickerFragment) {
                injected = fragment
            }
        }
        val activity = hiltHost(component)
        val picker = AgeGenderPickerFragment()
        // commitNow runs injection and view creation before the assertions read them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()

        assertSame(picker, injected)
        val view = picker.requireView()
        val ageField = view.findViewById<TextView>(R.id.age_input)!!
        assertEquals(View.VISIBLE, ageField.visibility)
        assertEquals("Age", ageField.hint.toString())
        assertEquals(
            listOf("Female", "Male", "Other"),
            listOf(R.id.female_button, R.id.male_button, R.id.other_button).map { view.findViewById<TextView>(it)!!.text.toString() },
        )

        // runCatching turns the click's exception into a value. A null result means the click went
        // through, which fails the type check below.
        val stop = runCatching { view.findViewById<View>(R.id.male_button)!!.performClick() }.exceptionOrNull()
        assertTrue(stop is UnsupportedOperationException)
        assertEquals("hidden string not decoded", stop!!.message)
    }
}
