/*
 * Reads device time facts: the default time-zone id, the current Unix time in seconds, and whether
 * Android's global automatic time-zone setting is on.
 */
package core

import android.content.Context
import android.provider.Settings
import java.util.Date
import java.util.TimeZone

object SystemTimeInfo {
	fun timeZoneId():String = TimeZone.getDefault().id
	/**
	 * Current Unix time in seconds.
	 */
	fun nowSeconds(): Int = (Date().time / 1000).toInt()

	fun isAutoTimeZoneEnabled(context: Context): Boolean =
		try {
			// Only a stored value of 1 counts as enabled.
			Settings.Global.getInt(
				context.contentResolver,
				Settings.Global.AUTO_TIME_ZONE
			) == 1
		} catch (ex: Settings.SettingNotFoundException) {
			// A missing setting is reported as disabled instead of throwing.
			false
		}

}
