/*
 * Serializable reward record in which every field is nullable and defaults to null, so keys absent
 * from the input decode as null.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class TRReward (
    val transactionIdentifier: String? = null,
    val placementIdentifier: String? = null,
    val currencyName: String? = null,
    val rewardAmount: Float? = null,
    @Serializable (with = PayoutEventTypeSerializer::class)
    val payoutEventType: String? = null,
    val placementTag: String? = null
)
