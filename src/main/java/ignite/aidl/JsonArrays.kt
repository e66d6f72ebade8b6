/*
 * Turns the JSON object at an array index back into a string.
 */
package ignite.aidl

import org.json.JSONArray

object JsonArrays {
   fun getJsonObjectString(from: JSONArray, index: Int, message: String): String {
      return from.getJSONObject(index).toString()
   }
}
