package o

import common.Survey

/**
 * Holder of the survey list's load listener (written from its one implementer,
 * ui/rooms/tiles/surveys/SurveysTileFragmentCallback).
 */
class GoogleMapOptions {
    /** Told the loaded surveys, or the load's error message. */
    interface SurveysLoadListener {
        fun onSurveysLoaded(list: ArrayList<Survey>?)

        fun write(s: String)
    }
}
