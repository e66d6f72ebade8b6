package com.minolin.tapsdk.storage

import android.content.Context

object PreferenceManager {
    // Legacy HOTH preference storage
    private const val USE_HOTH_KEY = "tap-rewards-load-hoth-environment"

    /**
     * Reads the HOTH preference from the legacy SharedPreferences, false if it can't be read
     */
    fun getUseHothLegacyPrefs(context: Context): Boolean {
        // Any failure while reading counts as false rather than propagating.
        return runCatching {
            // The same string names both the preferences file and the key inside it.
            context.getSharedPreferences(USE_HOTH_KEY, Context.MODE_PRIVATE).getBoolean(USE_HOTH_KEY, false)
        }.getOrDefault(false)
    }

    /**
     * Saves HOTH preference in legacy SharedPreferences
     */
    fun saveUseHothLegacyPrefs(context: Context, useHoth: Boolean) {
        // apply writes to disk asynchronously, but later reads see the value at once.
        context.getSharedPreferences(USE_HOTH_KEY, Context.MODE_PRIVATE).edit()
            .putBoolean(USE_HOTH_KEY, useHoth)
            .apply()
    }
}
