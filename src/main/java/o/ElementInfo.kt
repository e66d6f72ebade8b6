/*
 * Reads a UI element description from JSON. class_name is required, and getString throws
 * JSONException when it is absent. Other fields fall back to defaults: -1 for index, 0 for id and
 * empty strings for text fields. Flag assigns one bit per field for testing matchBitmask.
 */
package o

import org.json.JSONException
import org.json.JSONObject

class ElementInfo @Throws(JSONException::class) constructor(jsonObj: JSONObject) {
    val className: String = jsonObj.getString("class_name")
    /**
     * Defaults to -1, unlike id, which defaults to 0.
     */
    val index: Int = jsonObj.optInt("index", -1)
    val id: Int = jsonObj.optInt("id")
    val text: String = jsonObj.optString("text")
    val tag: String = jsonObj.optString("tag")
    val description: String = jsonObj.optString("description")
    val hint: String = jsonObj.optString("hint")
    /**
     * For example, 0x6 sets the TEXT and TAG bits.
     */
    val matchBitmask = jsonObj.optInt("match_bitmask")

    companion object {}

    enum class Flag(val value: Int) {
        ID(0x1),
        TEXT(0x2),
        TAG(0x4),
        DESCRIPTION(0x8),
        HINT(0x10);
    }
}
