/*
 * Holds one reward claim decoded by Gson from snake_case JSON keys, with nested redemption and
 * request objects, and no parsing here.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a null default, so Kotlin also emits a no-arg constructor, and a key missing
 * from the JSON leaves its field null.
 */
public data class RewardClaim(
    @field:SerializedName(value = "id")
    val id: String? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "created_at")
    val createdAt: String? = null,
    @field:SerializedName(value = "updated_at")
    val updatedAt: String? = null,
    @field:SerializedName(value = "player_id")
    val playerId: String? = null,
    @field:SerializedName(value = "redemption_id")
    val redemptionId: String? = null,
    @field:SerializedName(value = "confirmation_number")
    val confirmationNumber: String? = null,
    @field:SerializedName(value = "claim_expires_at")
    val claimExpiresAt: String? = null,
    @field:SerializedName(value = "claim_status")
    val claimStatus: String? = null,
    @field:SerializedName(value = "sku")
    val sku: String? = null,
    @field:SerializedName(value = "amount")
    val amount: Int? = null,
    @field:SerializedName(value = "image")
    val image: String? = null,
    @field:SerializedName(value = "redemption_instructions")
    val redemptionInstructions: String? = null,
    @field:SerializedName(value = "token_label")
    val tokenLabel: String? = null,
    @field:SerializedName(value = "encrypted_token")
    val encryptedToken: String? = null,
    @field:SerializedName(value = "encrypted_pin")
    val encryptedPin: String? = null,
    @field:SerializedName(value = "encrypted_card_url")
    val encryptedCardUrl: String? = null,
    @field:SerializedName(value = "redemption")
    val redemption: Redemption? = null,
    @field:SerializedName(value = "api_request")
    val apiRequest: ApiRequest? = null
) : Serializable
