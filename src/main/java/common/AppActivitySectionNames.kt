package common

/*
 * The installed-app tile's completed and expired activity sections' names
 * (ui/rooms/tiles/CompletedAppActivityTileFragment, ExpiredAppActivityTileFragment) that the tree
 * holds under other names. Their members written from the sections are in
 * ui/rooms/tiles/AppActivitySectionsGaps.kt.
 */

/** The sections' 11-argument row adapter. */
typealias AppActivitiesAdapter = o.AppActivityItemRenderer

/** The installed app whose activities a section lists. */
typealias AppInfo = o.App

/** The challenges view model (the details dialog's too). */
typealias ChallengeViewModel = o.ActivityDetailViewModel

/** The rows' first listener: the details dialog's close listener, as the rows hand it on. */
typealias TileActionListener = o.DetailsConfig

/** The rows' action and expand callback. */
typealias TileCallbacks = o.ActivityItemCallback

/* The active and expiring sections' names for the same (ActiveAppActivityTileFragment, ActiveExpiringAppActivityTileFragment). */
typealias AppActivityTileAdapter = o.AppActivityItemRenderer

typealias AppModel = o.App

typealias TileActionHandler = o.DetailsConfig

typealias TileListener = o.ActivityItemCallback

typealias TileHost = o.HostScreen
