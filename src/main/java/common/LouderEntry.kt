package common

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A model that ApiModule registers a Gson adapter for on the Louder API's Retrofit. No service result
 * and no other code names it, so it declares no fields.
 */
class LouderEntry

/**
 * Reads a [LouderEntry] with Gson's own field mapping.
 */
class LouderEntryAdapter : JsonDeserializer<LouderEntry> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LouderEntry =
        Gson().fromJson(json, LouderEntry::class.java)
}
