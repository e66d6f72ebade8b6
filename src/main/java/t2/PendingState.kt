package t2

import o.App as InstalledApp
import o.Offer

/**
 * The offer screen's last published state (OfferViewModel.publishState), which restoreState
 * posts again.
 */
data class PendingState(
    val app: InstalledApp?,
    val offer: Offer?,
    val installing: Boolean?,
    val selectedApp: InstalledApp?
)
