/*
 * Holds the fields of a reward order as Gson maps them to and from JSON.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys externalRefID and utid differ in case from their properties; sendEmail is non-null and
 * defaults to false, while every other field stays null when absent.
 */
public data class RewardOrderRequest(@field:SerializedName(value = "amount") @JvmField val amount: kotlin.Int? = null, @field:SerializedName(value = "emailSubject") @JvmField val emailSubject: kotlin.String? = null, @field:SerializedName(value = "externalRefID") @JvmField val externalRefId: kotlin.String? = null, @field:SerializedName(value = "message") @JvmField val message: kotlin.String? = null, @field:SerializedName(value = "sendEmail") @JvmField val sendEmail: kotlin.Boolean = false, @field:SerializedName(value = "utid") @JvmField val utId: kotlin.String? = null, @field:SerializedName(value = "rewardName") @JvmField val rewardName: kotlin.String? = null) : Serializable
