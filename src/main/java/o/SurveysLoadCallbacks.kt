package o

import common.Survey

/**
 * Holder of the survey list's load listener (written from its one implementer,
 * ui/rooms/tiles/surveys/SurveysTileFragmentCallback).
 */
class SurveysLoadCallbacks {
    /** Told the loaded surveys, or the load's error message. */
    interface SurveysLoadListener {
        fun onSurveysLoaded(list: ArrayList<Survey>?)

        fun onSurveysLoadFailed(s: String)
    }
}
