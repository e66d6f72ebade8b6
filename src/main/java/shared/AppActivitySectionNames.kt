package shared

/** The activity sections' adapter that shows one page or every row (ui/rooms/tiles/AppActivitiesTileBaseFragment). */
typealias ExpandableAdapter = o.ChallengeAdapter
