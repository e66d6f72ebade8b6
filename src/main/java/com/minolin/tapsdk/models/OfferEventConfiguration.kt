/*
 * Serializable pair of optional portrait and landscape configurations; either one falls back to
 * null when its key is absent.
 */
package com.minolin.tapsdk.models

import com.minolin.tapsdk.models.configuration.TRConfiguration
import kotlinx.serialization.Serializable

@Serializable
internal data class OfferEventConfiguration(
  val portrait: TRConfiguration? = null,
  val landscape: TRConfiguration? = null
)
