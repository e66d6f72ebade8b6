package o

import androidx.lifecycle.ViewModel

/**
 * The activity's tile view model as the authorization tile calls it: the redemption details its
 * details link shows. The tile keeps no redemption of its own, so it hands over none and the
 * instructions show the redemption the activity selected (RedemptionViewModel).
 */
class TileViewModel : ViewModel() {
    fun getRedemptionDetails(): Any? = null
}
