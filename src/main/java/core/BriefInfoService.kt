package core

/** The spotlight offer: its id and new state. */
interface BriefInfoService {
    fun updateSpotlightOffer(offerId: String?, state: String?)
}
