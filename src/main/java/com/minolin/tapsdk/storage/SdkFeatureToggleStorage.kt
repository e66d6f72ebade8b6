/*
 * Holds feature toggles in memory, seeded with retry_last_callback_on_restart enabled, and decodes
 * toggle lists from JSON. update merges a toggle by name, and isEnabled reports false for any name
 * not stored.
 */
package com.minolin.tapsdk.storage

import com.minolin.tapsdk.models.configuration.TRSdkFeatureToggle
import com.minolin.tapsdk.utils.LogUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object SdkFeatureToggleStorage {
    private const val LOG_TAG = "SdkFeatureToggles"

    private val toggles: MutableSet<TRSdkFeatureToggle> = mutableSetOf(
        TRSdkFeatureToggle("retry_last_callback_on_restart", true)
    )
    private val json = Json {
        ignoreUnknownKeys = true
    }

    fun update(toggle: TRSdkFeatureToggle) {
        LogUtils.internal(LOG_TAG, "Updating toggle: $toggle")
        // Matching by name changes the stored toggle in place, so a name is never added twice; a
        // null name matches a stored null-named toggle.
        val existingToggle = toggles.firstOrNull { t -> t.name == toggle.name }
        if (existingToggle != null) {
            existingToggle.isEnabled = toggle.isEnabled
        } else {
            toggles.add(toggle)
        }
    }

    fun isEnabled(name: String): Boolean {
        return toggles.firstOrNull { t -> t.name == name }?.isEnabled ?: false
    }

    fun decode(toggles: String): List<TRSdkFeatureToggle> {
        return json.decodeFromString(toggles)
    }

}
