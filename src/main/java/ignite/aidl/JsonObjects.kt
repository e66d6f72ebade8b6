/*
 * Turns a named nested JSON object back into its string form.
 */
package ignite.aidl

import org.json.JSONObject

object JsonObjects {
   fun getNestedJsonString(from: JSONObject, name: String, message: String): String {
      return from.getJSONObject(name).toString()
   }
}
