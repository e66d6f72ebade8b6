package app

import java.io.Serializable
import o.access1100

/**
 * Each key names the serialized field; absent keys stay null.
 */
data class SurveyEventParams(

  @JvmField
  @field:access1100(value = "cpi")
  var cpi: String? = null,

  @JvmField
  @field:access1100(value = "event_id")
  var eventId: String? = null,

  @JvmField
  @field:access1100(value = "survey_id")
  var surveyId: String? =null

) : Serializable
