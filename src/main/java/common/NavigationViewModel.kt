package common

/**
 * The apps room's activity view model: the main view model, which holds the member's feature values
 * (itemVisible); the room's other calls on it stand in ui/rooms/apps/AppsRoomGaps.kt.
 */
typealias NavigationViewModel = com.brisania.lr_android.viewmodels.MainViewModel
