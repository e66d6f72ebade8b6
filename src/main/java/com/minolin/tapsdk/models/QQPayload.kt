/*
 * Holds a kotlinx.serialization model that maps each constructor property to a snake_case JSON key
 * through @SerialName.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so decoding needs all twelve keys present; only complete and
 * targetAudience accept JSON null, the latter otherwise being an array of string-to-string maps.
 */
@Serializable
data class QQPayload(
    @SerialName("survey_identifier") val surveyIdentifier: String,
    @SerialName("app_name") val appName: String,
    @SerialName("api_token") val apiToken: String,
    @SerialName("sdk_version") val sdkVersion: String,
    @SerialName("platform") val platform: String,
    @SerialName("placement_tag") val placementTag: String,
    @SerialName("user_identifier") val userIdentifier: String,
    @SerialName("user_locale") val userLocale: String,
    @SerialName("seen_at") val seenAt: String,
    @SerialName("complete") val complete: Complete?,
    @SerialName("questions") val questions: List<Question>,
    @SerialName("target_audience") val targetAudience: Array<Map<String, String>>?
)
