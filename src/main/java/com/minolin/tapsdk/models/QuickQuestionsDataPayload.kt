/*
 * Serializable model of one survey payload with app, SDK, user, placement and timing strings, the
 * questions, an optional completion and optional audience filters; most JSON keys are snake_case
 * via SerialName.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear when decoding;
 * only complete and target_audience may be null.
 */
@Serializable
data class QuickQuestionsDataPayload(
    @SerialName("survey_identifier") val surveyIdentifier: String,
    @SerialName("app_name") val appName: String,
    @SerialName("api_token") val apiToken: String,
    @SerialName("sdk_version") val sdkVersion: String,
    val platform: String,
    @SerialName("placement_tag") val placementTag: String,
    @SerialName("user_identifier") val userIdentifier: String,
    @SerialName("user_locale") val userLocale: String,
    @SerialName("seen_at") val seenAt: String,
    val complete: Complete?,
    val questions: List<QuickQuestionsDataPayloadQuestion>,
    @SerialName("target_audience") val targetAudience: List<QuickQuestionsDataPayloadTargetFilter>?
)
