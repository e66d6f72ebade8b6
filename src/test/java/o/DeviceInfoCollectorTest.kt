package o

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device-info store the component hands to EventLogger (as app.DeviceManager). Collecting at
 * start reads the emulator check through a hidden string (decoded nowhere), so the collection stops
 * there and nothing is stored for EventLogger to read.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoCollectorTest {

    @Test
    fun collectingStopsAtTheEmulatorChecksHiddenStringAndStoresNothing() {
        val context = RuntimeEnvironment.getApplication() as Context
        val collector = DeviceInfoCollector(SharedPreferencesStorage(context))

        val failure = runCatching { runBlocking { collector.collectDeviceInfo(context, CoroutineScope(Dispatchers.Unconfined)) } }
            .exceptionOrNull()

        assertEquals("hidden string not decoded", failure?.message)
        assertNull(DeviceInfoCollector(SharedPreferencesStorage(context)).getDeviceInfo())
    }
}
