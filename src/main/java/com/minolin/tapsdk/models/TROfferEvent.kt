/*
 * Holds one offer event's fields, mapped by kotlinx.serialization from snake_case keys; each field
 * is nullable with a null default, so absent keys decode without error.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay raw strings, with no parsing or format check here.
 */
@Serializable
internal data class TROfferEvent(
    val id: Int? = null,
    @SerialName("event_type")
    val eventType: String? = null,
    @SerialName("start_time")
    val startTime: String? = null,
    @SerialName("end_time")
    val endTime: String? = null,
    val tag: String? = null,
    val identifier: String? = null,
    @SerialName("placement_type")
    val placementType: String? = null,
    @SerialName("offer_event_configuration")
    val offerEventConfiguration: OfferEventConfiguration? = null,
)
