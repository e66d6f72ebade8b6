package o

import android.net.Uri

/**
 * Takes a uri and converts all the query parameters to a map
 */
object DeepLinkQueryParser {
  fun parseQueryParams(uri: Uri): HashMap<String, String> {
    val queryParams = HashMap<String, String>()
    for (param in uri.queryParameterNames) {
      val value = uri.getQueryParameter(param)
      // A null value is stored as the text "null"; a repeated name keeps only its first value.
      queryParams[param] = value.toString()
    }
    return queryParams
  }
}
