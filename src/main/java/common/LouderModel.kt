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
class LouderModel

/**
 * Reads a [LouderModel] with Gson's own field mapping.
 */
class LouderModelAdapter : JsonDeserializer<LouderModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LouderModel =
        Gson().fromJson(json, LouderModel::class.java)
}
