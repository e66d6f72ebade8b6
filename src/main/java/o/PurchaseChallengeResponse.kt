package o

import java.io.Serializable

/**
 * The result of EngageService's GET api/v3/purchase_challenge: the player's purchase (spiral)
 * challenges (MemberRepository.getSpiralChallenge reads them).
 */
class PurchaseChallengeResponse(
    @field:JsonKey(value = "challenges")
    val challenges: List<sdk.SpiralChallenge>? = null
) : Serializable
