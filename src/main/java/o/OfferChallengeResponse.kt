package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment.getOfferChallenges and getNewOfferChallenges.
 * Its fields are not known from the code yet, so it declares none.
 */
class OfferChallengeResponse : Serializable
