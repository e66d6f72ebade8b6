/*
 * Serializable message pairing a type string with a required QuickQuestionsDataPayload.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class OnMinoLinDataReceived(
  val type: String,
  val payload: QuickQuestionsDataPayload
)
