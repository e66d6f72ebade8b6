package o

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.brisania.lr_android.utils.AdvertisingIdProvider

/**
 * The device identifiers the activity groups' developer panel can take as the device id, written
 * from the panel: the advertising id the start last read, the Android id and the device model.
 */
object DeviceIdentifiers {
    fun getAdvertisingId(context: Context): String? = AdvertisingIdProvider.getAdvertisingId()

    /** The Android id of the device. */
    fun loadChallengesPostOnboardingMock(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getDeviceModel(context: Context): String = Build.MODEL
}
