package com.brisania.lr_android.helpers

import com.brisania.lr_android.di.LocalStorage
import java.util.concurrent.TimeUnit

/**
 * The reminder to come back and redeem the selected reward: its due time is kept in the local
 * storage under REMINDER_AT, in milliseconds since the epoch.
 */
class RewardHelper(private val storage: LocalStorage) {
    fun scheduleReminder(days: Int) {
        storage.putLong(REMINDER_AT, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong()))
    }

    companion object {
        const val REMINDER_AT = "reward_reminder_at"
    }
}
