// Stand-in for the rewards backend's room feed: the tiles that a program's earn room lists, which the
// backend sends as entries of the member's features list (slug, availability, weight, the fields
// that app.FeatureDeserializer reads). The tiles of each program come from feed.json beside this file
// (or the path in the property "backend.feed"); RewardsBackend adds them after the onboarding steps.
package com.brisania.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class RoomFeed(private val feeds: JsonObject = loadFeeds()) {

    /** The feature entries of the program's feed tiles, in the order feed.json lists them. */
    fun features(programSlug: String?): List<JsonObject> {
        val tiles = programSlug?.let { feeds.getAsJsonArray(it) } ?: JsonArray()
        return tiles.map { tile ->
            val seedTile = tile.asJsonObject
            JsonObject().apply {
                addProperty("ask_to_favorite", false)
                addProperty("available", seedTile.get("available")?.asBoolean ?: true)
                addProperty("favorite", false)
                addProperty("conversion_event", seedTile.get("conversion_event")?.asString ?: "")
                addProperty("weight", seedTile.get("weight")?.asInt ?: 0)
                addProperty("slug", seedTile.get("slug").asString)
                add("data", seedTile.get("data") ?: JsonObject())
            }
        }
    }

    companion object {
        fun loadFeeds(): JsonObject {
            val file = File(System.getProperty("backend.feed") ?: "stubs/com/brisania/stubs/backend/feed.json")
            return if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()
        }
    }
}
