package com.welsavel.ignite.cl.aidl.internal.models

import ignite.aidl.JsonObjects
import org.json.JSONException
import org.json.JSONObject
import app.annotation.getStringOrNull

/**
 * A class that holds data of which SDK has no full understanding.
 *
 * @property jsonData Data in JSON format.
 */
data class Data(
    val jsonData: String,
    val partnerMetadata: String? = null,
    val taskId: String? = null
) {
    companion object {
        /**
         * Transforms [String] representing JSON to [Data].
         */
        @Throws(JSONException::class)
        fun fromJson(json: String): Data {
            // Malformed input throws JSONException here, as declared on fromJson.
            val jsonObject = JSONObject(json)
            jsonObject.getStringOrNull("partnerMetadata")
            val jsonString = JsonObjects
                .getNestedJsonString(jsonObject, "data", "jsonObject.getJSONObject(DATA_FIELD).toString()")
            // jsonData holds only the nested "data" object, while partnerMetadata and taskId are
            // read from the top level.
            return Data(
                jsonData = jsonString,
                partnerMetadata = jsonObject.getStringOrNull("partnerMetadata"),
                taskId = jsonObject.getStringOrNull("taskId")
            )
        }
    }
}
