/*
 * Checks three binding adapters with Robolectric views. The first is the formatted date under
 * several default locales, the second is image loading with an empty URL, and the third is the
 * click debounce timed on the main looper. The tests change Locale's default, so an After hook
 * restores the one captured when the test instance was created.
 */
package util

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Captured at construction, before any test changes the default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun formattedDatePutsTheOrdinalDayWhereEachLocaleWritesTheDay() {
        val view = TextView(context)

        Locale.setDefault(Locale.US)
        BindingAdapters.setFormattedDate(view, "2024-01-05")
        // The US order is month then day: 5 takes "th" and 22 takes "nd".
        assertEquals("Friday, Jan 5th", view.text.toString())
        BindingAdapters.setFormattedDate(view, "2024-03-22")
        assertEquals("Friday, Mar 22nd", view.text.toString())

        Locale.setDefault(Locale.UK)
        BindingAdapters.setFormattedDate(view, "2024-01-11")
        // The UK order puts the ordinal day before the month, and 11 takes "th".
        assertEquals("Thursday, 11th Jan", view.text.toString())

        // The short month name here is not three letters long.
        Locale.setDefault(Locale.FRANCE)
        BindingAdapters.setFormattedDate(view, "2024-01-05")
        // The ordinal suffix stays English under the French locale.
        assertEquals("vendredi, 5th janv.", view.text.toString())
    }

    @Test
    fun imageWithoutUrlShowsTheErrorDrawableAndStartsNoRequest() {
        val view = ImageView(context)
        val error = ColorDrawable(0xFFFF0000.toInt())
        var called = false
        val callback = object : BindingAdapters.ImageCallback {
            override fun onResult(imageUrl: String, width: Int?, height: Int?, isSuccess: Boolean) {
                called = true
            }
        }

        // Given an empty URL, the error drawable is set directly and the callback is never
        // invoked.
        BindingAdapters.loadImage(view, "", null, error, null, null, callback, null, null, null)

        assertSame(error, view.drawable)
        assertEquals(false, called)
    }

    @Test
    fun debouncedClickRunsOnceUntilASecondHasPassed() {
        val view = View(context)
        var clicks = 0
        BindingAdapters.setDebouncedClickListener(view) { clicks++ }

        view.performClick()
        view.performClick()
        ShadowLooper.idleMainLooper()
        // The second click inside the window is dropped, so only one run is counted.
        assertEquals(1, clicks)

        // Advancing the looper's clock by 999 ms keeps it inside the one-second window after the
        // first run, so the next click is dropped too.
        ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)

        // Two more milliseconds put the clock 1001 ms past the first run, outside the window, so
        // this click runs.
        ShadowLooper.idleMainLooper(Duration.ofMillis(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, clicks)
    }
}
