/*
 * Maps a survey's snake_case JSON keys onto nullable properties for kotlinx.serialization.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an object lacking any key still decodes.
 */
@Serializable
data class TRSurvey(
    @SerialName("survey_identifier") val surveyId: String? = null,
    @SerialName("length_in_minutes") val lengthInMinutes: Int? = null,
    @SerialName("reward_amount") val rewardAmount: Float? = null,
    @SerialName("currency_name") val currencyName: String? = null,
)
