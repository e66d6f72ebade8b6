package model

import java.io.Serializable

/**
 * Wire keys externalRefID and utid differ from the property names; sendEmail is the only non-null
 * field and defaults to false.
 */
public data class RewardOrderRequest(@field:FieldName(value = "amount") @JvmField val amount: kotlin.Int? = null, @field:FieldName(value = "emailSubject") @JvmField val emailSubject: kotlin.String? = null, @field:FieldName(value = "externalRefID") @JvmField val externalRefId: kotlin.String? = null, @field:FieldName(value = "message") @JvmField val message: kotlin.String? = null, @field:FieldName(value = "sendEmail") @JvmField val sendEmail: kotlin.Boolean = false, @field:FieldName(value = "utid") @JvmField val utId: kotlin.String? = null, @field:FieldName(value = "rewardName") @JvmField val rewardName: kotlin.String? = null) : Serializable
