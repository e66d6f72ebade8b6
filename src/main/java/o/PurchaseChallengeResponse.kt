package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of EngageService's GET api/v3/purchase_challenge: the player's purchase (spiral)
 * challenges (MemberRepository.getSpiralChallenge reads them).
 */
class PurchaseChallengeResponse(
    @field:SerializedName(value = "challenges")
    val challenges: List<sdk.SpiralChallenge>? = null
) : Serializable
