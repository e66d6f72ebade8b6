package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

//This class represents a stage
@Serializable
sealed class Stage : Comparable<Stage> {

    //Boolean flag to indicate if the logo on the bottom is hidden
    var hideGalleRexLogo: Boolean = false

    //Optional value representing the resource id to be used for a custom bottom logo
    var customBottomLogoResourceId: Int? = null

    //This class represents a custom stage which contains custom settings
    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting, ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

        /**
         * Every setting defaults to null, so a Questionnaire can be built with no arguments.
         */
        @Serializable
        data class Questionnaire(
            override var isGuidanceEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null
        ) : CustomStage() {

            override var sortOrder: Int = 1000

            override var stageId: String? = null

            //Any two questionnaires are treated as equal, regardless of their settings
            override fun equals(other: Any?): Boolean {
                // A null other yields a null class, so the comparison returns false rather than
                // throwing.
                return this::class == other?.let { it::class }
            }

            // The same for every Questionnaire, consistent with equals.
            override fun hashCode(): Int = Questionnaire::class.hashCode()

        }
    }
}
