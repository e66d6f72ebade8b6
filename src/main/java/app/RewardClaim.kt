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
    @field:access1100(value = "id")
    val id: String? = null,
    @field:access1100(value = "name")
    val name: String? = null,
    @field:access1100(value = "created_at")
    val createdAt: String? = null,
    @field:access1100(value = "updated_at")
    val updatedAt: String? = null,
    @field:access1100(value = "player_id")
    val playerId: String? = null,
    @field:access1100(value = "redemption_id")
    val redemptionId: String? = null,
    @field:access1100(value = "confirmation_number")
    val confirmationNumber: String? = null,
    @field:access1100(value = "claim_expires_at")
    val claimExpiresAt: String? = null,
    @field:access1100(value = "claim_status")
    val claimStatus: String? = null,
    @field:access1100(value = "sku")
    val sku: String? = null,
    @field:access1100(value = "amount")
    val amount: Int? = null,
    @field:access1100(value = "image")
    val image: String? = null,
    @field:access1100(value = "redemption_instructions")
    val redemptionInstructions: String? = null,
    @field:access1100(value = "token_label")
    val tokenLabel: String? = null,
    @field:access1100(value = "encrypted_token")
    val encryptedToken: String? = null,
    @field:access1100(value = "encrypted_pin")
    val encryptedPin: String? = null,
    @field:access1100(value = "encrypted_card_url")
    val encryptedCardUrl: String? = null,
    @field:access1100(value = "redemption")
    val redemption: Redemption? = null,
    @field:access1100(value = "api_request")
    val apiRequest: ApiRequest? = null
) : Serializable
