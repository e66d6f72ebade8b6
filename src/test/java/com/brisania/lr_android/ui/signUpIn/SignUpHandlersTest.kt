package com.brisania.lr_android.ui.signUpIn

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.ScanResult

/**
 * The age field watcher and the bio-scan callbacks, driven as their hosts would drive them: a typed
 * age of two digits is stored, then its label refresh stops (held by no file); a scan result is
 * stored before the screen's state turns 1, and a failure stops at the screen's result handling.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpHandlersTest {
    @Test
    fun aTwoDigitAgeIsStoredThenItsLabelRefreshStops() {
        val picker = AgeGenderPickerFragment()
        val watcher = LeadingZeroWatcher(picker)

        watcher.afterTextChanged(SpannableStringBuilder("7"))
        assertNull(picker.age)

        assertThrows(IllegalStateException::class.java) { watcher.afterTextChanged(SpannableStringBuilder("42")) }
        assertEquals(42, picker.age)
    }

    @Test
    fun aScanResultIsStoredBeforeStateTurnsOneAndAFailureStops() {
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
        assertThrows(IllegalStateException::class.java) { ErrorCallback(screen).onFailure() }
    }
}
