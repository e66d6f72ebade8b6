/*
 * Keeps an in-memory set of placements with at most one per tag, and decodes placements from JSON
 * while ignoring unknown keys. A lookup of an unknown tag never returns null; it returns an error
 * placement carrying code 2000 and the bad tag.
 */
package com.minolin.tapsdk.storage

import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal object PlacementStorage {
    private val placements = mutableSetOf<TRPlacement>()
    private val json = Json {
        ignoreUnknownKeys = true
    }

    fun add(placement: TRPlacement) {
        // Removing any entry with the same tag first makes add replace an existing placement, so
        // each tag appears only once.
        placements.removeAll { p -> p.tag == placement.tag }
        placements.add(placement)
    }

    fun remove(placement: TRPlacement) {
        placements.removeAll { p -> p.tag == placement.tag }
    }

    fun getPlacementByTag(placementTag: String): TRPlacement {
        return placements.firstOrNull { p -> p.tag == placementTag } ?: errorPlacement(placementTag)
    }

    fun decode(placement: String): TRPlacement {
        return json.decodeFromString(placement)
    }

    private fun errorPlacement(placementTag: String): TRPlacement {
        return TRPlacement(
            "error-placement",
            TRError(2000, "Invalid placement tag: $placementTag")
        )
    }
}
