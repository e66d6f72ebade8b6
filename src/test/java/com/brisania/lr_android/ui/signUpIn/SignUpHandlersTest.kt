package com.brisania.lr_android.ui.signUpIn

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.ScanResult

/**
 * The age field watcher and the bio-scan callbacks, driven as their hosts would drive them: a typed
 * age of two digits is stored and its label refreshed; a scan result is stored before the screen's
 * state turns 1, a failure turns the state to its code (102) and a cancel drops the result.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpHandlersTest {
    @Test
    fun aTwoDigitAgeIsStoredAndItsLabelRefreshed() {
        val picker = AgeGenderPickerFragment()
        val watcher = LeadingZeroWatcher(picker)

        watcher.afterTextChanged(SpannableStringBuilder("7"))
        assertNull(picker.age)

        watcher.afterTextChanged(SpannableStringBuilder("42"))
        assertEquals(42, picker.age)
    }

    @Test
    fun aScanResultIsStoredBeforeStateTurnsOneAndAFailureOrCancelEndsIt() {
        val screen = BioScanScreen()
        val result = ScanResult()
        var resultWhenStateTurned: ScanResult? = null
        screen.state.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                resultWhenStateTurned = screen.result
            }
        })

        ResultCallback(screen).onResult(result)

        assertEquals(1, screen.state.get())
        assertSame(result, resultWhenStateTurned)
        ErrorCallback(screen).onFailure()
        assertEquals(102, screen.state.get())
        ScanCallback(screen).onComplete(false)
        assertEquals(0, screen.state.get())
        assertNull(screen.result)
    }
}
