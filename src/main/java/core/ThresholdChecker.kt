package core

import java.time.LocalDateTime
import java.util.Date
import app.DateFormats
import com.brisania.lr_android.di.LocalStorage as Prefs

/**
 * Evaluates one‑shot and daily threshold checks using [Prefs]. Callbacks are invoked on the
 * caller's thread.
 */
class ThresholdChecker(private val fragment: Prefs) {
	/**
	 * Receives the outcome of a threshold evaluation.
	 */
	interface Listener {
		/**
		 * Invoked when the event should be sent.
		 */
		fun onAccepted()

		/**
		 * Invoked when the event is suppressed by its limit.
		 */
		fun onRejected()
	}

	/**
	 * Allows the event only on the first occurrence for [key].
	 */
	fun checkOnce(key: String, listener: Listener) {
		// The flag that checkOnce stores under the key counts as already seen. The flag is written
		// before the callback, so a re-entrant call from onAccepted is rejected.
		if (!fragment.getBoolean(key)) {
			fragment.putBoolean(key, true)
			listener.onAccepted()
		} else {
			listener.onRejected()
		}
	}

	/**
	 * Allows the event once for [key] combined with the current formatted
	 * date (see [keyForToday]).
	 */
	fun checkDaily(key: String, listener: Listener) {
		val dailyKey = keyForToday(key)
		// With limit 1, the first call for a dated key reads 0, stores 1 and is accepted. Later
		// calls with the same key read 1 and are rejected.
		if (incrementIfBelow(dailyKey, 1)) {
			listener.onAccepted()
		} else {
			listener.onRejected()
		}
	}

	/**
	 * Builds a storage key scoped to the current local date so counters
	 * can work as daily limits.
	 *
	 * @param base the event or preference key
	 * @return `base` followed by the current local date in ISO format
	 */
	private fun keyForToday(base: String): String =
		base + DateTimeFormatting.format(LocalDateTime.now(), DateFormats.isoDate())

	/**
	 * Increments the counter stored at `key` when it is still below
	 * [limit].
	 *
	 * @param key   storage key (usually daily scoped)
	 * @param limit maximum number of allowed fires
	 * @return {@code true} when the caller is allowed to continue, {@code false} when the limit was already reached
	 */
	private fun incrementIfBelow(key: String, limit: Int): Boolean {
		val current = fragment.getInt(key, 0)
		return if (current >= limit) {
			false
		} else {
			incrementCount(key)
			true
		}
	}

	/**
	 * Increments the integer counter stored at `key`.
	 *
	 * @param key storage key
	 * @return the new counter value after increment
	 */
	private fun incrementCount(key: String): Int {
		val newValue = fragment.getInt(key, 0) + 1
		fragment.putInt(key, newValue)
		return newValue
	}

	/**
	 * @param key the key under which the epoch millis are stored
	 * @return {@code true} when the current time is **not** past the stored time
	 */
	fun isNotPast(key: String, ): Boolean {
		// A missing key reads as 0, the epoch, which is already past, so this returns false.
		val deadlineMs = fragment.getLong(key, 0)
		return !Date().after(Date(deadlineMs))
	}
}
