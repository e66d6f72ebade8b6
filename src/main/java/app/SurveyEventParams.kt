/*
 * Gson payload for a survey event. Each field may be missing from the JSON and is then null.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyEventParams(

  @JvmField
  @field:SerializedName(value = "cpi")
  var cpi: String? = null,

  @JvmField
  @field:SerializedName(value = "event_id")
  var eventId: String? = null,

  @JvmField
  @field:SerializedName(value = "survey_id")
  var surveyId: String? =null

) : Serializable
