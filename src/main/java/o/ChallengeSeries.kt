package o

import java.io.Serializable

/**
 * The result of EngageService.getChallengeSeries.
 * Its fields are not known from the code yet, so it declares none.
 */
class ChallengeSeries : Serializable
