package app

import java.io.Serializable
import o.access1100

/**
 * Each key names the serialized field; absent keys stay null.
 */
data class SurveyEventParams(

  @JvmField
  @field:access1100(a = "cpi")
  var cpi: String? = null,

  @JvmField
  @field:access1100(a = "event_id")
  var eventId: String? = null,

  @JvmField
  @field:access1100(a = "survey_id")
  var surveyId: String? =null

) : Serializable
