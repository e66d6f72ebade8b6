package o

import com.google.gson.JsonObject

/**
 * Reads one member of a JSON object; a missing member or a JSON null gives null.
 */
object JsonHelper {
    fun getString(obj: JsonObject, key: String): String? = obj.get(key)?.takeIf { !it.isJsonNull }?.asString

    fun getInt(obj: JsonObject, key: String): Int? = obj.get(key)?.takeIf { !it.isJsonNull }?.asInt

    fun getBoolean(obj: JsonObject, key: String): Boolean? = obj.get(key)?.takeIf { !it.isJsonNull }?.asBoolean

    fun getJsonObject(obj: JsonObject, key: String): JsonObject? = obj.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
}
