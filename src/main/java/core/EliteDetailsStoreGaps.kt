package core

/**
 * The activity's store view model, which the Elite details screen binds a tapped app's offer to
 * before it opens the offer screen: the offer screen's selection, o.OfferSelectionViewModel
 * (bindStore is in ui/rooms/EliteDetailsGaps.kt).
 */
typealias StoreViewModel = o.OfferSelectionViewModel
