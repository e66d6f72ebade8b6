package o

import androidx.lifecycle.ViewModel

/**
 * The activity's tile view model as the authorization tile calls it: the redemption details its
 * details link shows. No file holds those details or where they come from, so the member is
 * declared with its caller's signature and throws saying so (README, "Where a job needs a value or
 * rule that no file in the tree holds").
 */
class TileViewModel : ViewModel() {
    fun getRedemptionDetails(): Any? =
        throw IllegalStateException("the redemption details the authorization tile shows are held by no file")
}
