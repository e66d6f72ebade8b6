package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment.createNewSpiralChallenge and getSpiralChallenge.
 * Its fields are not known from the code yet, so it declares none.
 */
class MoreAppsChallengeResponse : Serializable
