package o

import java.io.Serializable

/**
 * The result of EngageService.createNewChallengeGroup.
 * Its fields are not known from the code yet, so it declares none.
 */
class NewChallengeGroupResponse : Serializable
