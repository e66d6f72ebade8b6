package app

/**
 * The event_id value that SurveyApi.getSurveyExternal sends when the caller passes none. It is held
 * in memory: empty until the survey flow sets it.
 */
object EventInfo {
    @JvmStatic
    var eventId: String = ""

    @JvmStatic
    fun eventId(): String = eventId
}
