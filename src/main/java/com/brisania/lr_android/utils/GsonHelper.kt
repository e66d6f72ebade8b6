/*
 * Read-only helpers for Gson JsonObject fields. Each typed getter returns a default ("", 0.0,
 * false, 0 or null) when the field is missing or JSON null. Otherwise it uses Gson's conversion,
 * which can throw on a wrong-typed value. getAsT instead catches any failure and returns null.
 */
package com.brisania.lr_android.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object GsonHelper {

    /**
     * For example, for {"a":null} or {} the field "a" gives "".
     */
    fun getString(jsonObject: JsonObject, field: String): String =
        if (jsonObject.has(field) && !jsonObject[field].isJsonNull) jsonObject[field].asString else ""

    fun getDouble(jsonObject: JsonObject, field: String): Double =
        if (jsonObject.has(field) && !jsonObject[field].isJsonNull) jsonObject[field].asDouble else 0.0

    fun getBoolean(jsonObject: JsonObject, field: String): Boolean =
        if (jsonObject.has(field) && !jsonObject[field].isJsonNull) jsonObject[field].asBoolean else false

    fun getInt(jsonObject: JsonObject, field: String): Int =
        if (jsonObject.has(field) && !jsonObject[field].isJsonNull) jsonObject[field].asInt else 0

    fun getJsonObject(jsonObject: JsonObject, field: String): JsonObject? =
        if (jsonObject.has(field) && !jsonObject[field].isJsonNull) jsonObject[field].asJsonObject else null

    inline fun <reified T> getAsT(jsonObject: JsonObject, field: String): T? {
        return try {
            // Reified T lets TypeToken capture the full generic type, such as List<String>. A
            // missing field passes null here, which gives null.
            Gson().fromJson(jsonObject[field], object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

}
