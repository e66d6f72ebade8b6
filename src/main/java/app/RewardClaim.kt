package app

import o.access1100
import java.io.Serializable

/**
 * Every field defaults to null, so partial data still builds. Java serialization also writes
 * redemption and apiRequest, which must then be Serializable when non-null. Timestamps stay as
 * unparsed strings, and the encrypted token, PIN and card URL are held exactly as given, since
 * nothing here decrypts them.
 */
public data class RewardClaim(
    @field:access1100(a = "id")
    val id: String? = null,
    @field:access1100(a = "name")
    val name: String? = null,
    @field:access1100(a = "created_at")
    val createdAt: String? = null,
    @field:access1100(a = "updated_at")
    val updatedAt: String? = null,
    @field:access1100(a = "player_id")
    val playerId: String? = null,
    @field:access1100(a = "redemption_id")
    val redemptionId: String? = null,
    @field:access1100(a = "confirmation_number")
    val confirmationNumber: String? = null,
    @field:access1100(a = "claim_expires_at")
    val claimExpiresAt: String? = null,
    @field:access1100(a = "claim_status")
    val claimStatus: String? = null,
    @field:access1100(a = "sku")
    val sku: String? = null,
    @field:access1100(a = "amount")
    val amount: Int? = null,
    @field:access1100(a = "image")
    val image: String? = null,
    @field:access1100(a = "redemption_instructions")
    val redemptionInstructions: String? = null,
    @field:access1100(a = "token_label")
    val tokenLabel: String? = null,
    @field:access1100(a = "encrypted_token")
    val encryptedToken: String? = null,
    @field:access1100(a = "encrypted_pin")
    val encryptedPin: String? = null,
    @field:access1100(a = "encrypted_card_url")
    val encryptedCardUrl: String? = null,
    @field:access1100(a = "redemption")
    val redemption: Redemption? = null,
    @field:access1100(a = "api_request")
    val apiRequest: ApiRequest? = null
) : Serializable
