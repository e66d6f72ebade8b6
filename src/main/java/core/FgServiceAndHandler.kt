package core

/** Hands the offer of an updated installed app on. */
interface FgServiceAndHandler {
    fun handleOffer(offer: Any)
}
