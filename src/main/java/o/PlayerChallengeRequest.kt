package o

import java.io.Serializable

/**
 * The body of LouderService.getPlayerChallenge.
 * Its fields are not known from the code yet, so it declares none.
 */
class PlayerChallengeRequest : Serializable
