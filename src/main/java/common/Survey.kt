package common

/**
 * One survey of the survey list tile (ui/rooms/tiles/surveys/SurveysTileFragment), written from its
 * comparators: its incidence rate [ir], its length of interview [loi] in minutes and the [points] it
 * pays, each absent when the source leaves it out. No file says what else a survey carries.
 */
class Survey(
    val ir: Double? = null,
    val loi: Double? = null,
    val points: Double? = null
)
