package core

import java.io.Serializable

/** A notice that a survey is available, as the realtime event's JSON gives it. */
class SurveyNotice : Serializable
