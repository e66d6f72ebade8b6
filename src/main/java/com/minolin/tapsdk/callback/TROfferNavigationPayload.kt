/*
 * Holds the optional offer_url field decoded from offer navigation messages.
 */
package com.minolin.tapsdk.callback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TROfferNavigationPayload(
    @SerialName("offer_url")
    val offerUrl: String? = null
)
