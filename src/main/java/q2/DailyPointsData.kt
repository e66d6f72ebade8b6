package q2

/** The member's points of each day (the daily points history), as the points view model reads it. */
typealias DailyPointsData = o.ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl
