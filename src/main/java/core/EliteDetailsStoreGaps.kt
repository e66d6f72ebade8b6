package core

import androidx.lifecycle.ViewModel
import o.Offer

/**
 * The activity's store view model, which the Elite details screen binds a tapped app's offer to
 * before it opens the offer screen: no file holds it or says how the offer screen reads the store.
 */
class StoreViewModel : ViewModel() {
    fun bindStore(store: Offer): Unit =
        throw IllegalStateException("the store the offer screen reads is held by no file")
}
