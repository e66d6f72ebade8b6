package common

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/*
 * Names TechnicalDifficultiesModal imports from common, written from the modal: its maintenance
 * message is parsed as JSON and its "data" shown.
 */

/** JSON text read into the given type with the served Gson. */
object JsonParser {
    fun <T> parse(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}

/** A maintenance message's payload: the text it carries under "data". */
class ResponseWrapper(@SerializedName("data") val data: String? = null)
