package model

import java.io.Serializable

/**
 * Wire keys externalRefID and utid differ from the property names; sendEmail is the only non-null
 * field and defaults to false.
 */
public data class RewardOrderRequest(@field:FieldName(name = "amount") @JvmField val amount: kotlin.Int? = null, @field:FieldName(name = "emailSubject") @JvmField val emailSubject: kotlin.String? = null, @field:FieldName(name = "externalRefID") @JvmField val externalRefId: kotlin.String? = null, @field:FieldName(name = "message") @JvmField val message: kotlin.String? = null, @field:FieldName(name = "sendEmail") @JvmField val sendEmail: kotlin.Boolean = false, @field:FieldName(name = "utid") @JvmField val utId: kotlin.String? = null, @field:FieldName(name = "rewardName") @JvmField val rewardName: kotlin.String? = null) : Serializable
