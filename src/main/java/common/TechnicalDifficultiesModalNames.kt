package common

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/*
 * Names TechnicalDifficultiesModal and TechnicalDifficultiesFragment import from common, written from them: a maintenance
 * message is parsed as JSON and its "data" shown (the fragment reads ResponseWrapper as MaintenanceMessage).
 */

/** JSON text read into the given type with the served Gson. */
object JsonParser {
    fun <T> parse(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}

/** A maintenance message's payload: the text it carries under "data". */
class ResponseWrapper(@SerializedName("data") val data: String? = null)

/** JSON text read into the given type with the served Gson (TechnicalDifficultiesFragment's name). */
object JsonConverter {
    fun <T> fromJson(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}
