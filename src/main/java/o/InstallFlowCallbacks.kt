package o

/**
 * The install flow's answers to the offer details modal, as its listeners take them
 * (ui/dialogs/ModalResultListener, OfferDetailsOfferListener): how hiding the offer ended, and the
 * offer once loaded.
 */
interface InstallFlowCallbacks {
    interface ResultListener {
        fun onSuccess()

        fun onFailure()
    }

    interface OfferListener {
        fun onOffer(offer: OfferInfo?)
    }
}
