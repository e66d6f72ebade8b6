/*
 * Wraps an optional offer event under the "offer_event" key; a missing key decodes to null.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TROffer(
    @SerialName("offer_event")
    val offerEvent: TROfferEvent? = null,
)
