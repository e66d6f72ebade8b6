/*
 * Defines a serializable, sealed hierarchy of capture stages: custom stages that carry guidance,
 * live-capture, ML-assistant and retry-limit settings, and default stages exposing auto-added,
 * message and title values.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {

    var hideGalleRexLogo: Boolean = false

    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class CustomStage :
        Stage(),
        ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting,
        ContainsRetryLimitSetting {

        @Serializable
        data class SelfieVideo(
            override var isGuidanceEnabled: Boolean? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
        ) : CustomStage() {

            override var sortOrder = 700

            /**
             * Unlike the other nullable settings, which start as null, live-capture-only starts as
             * true for this stage.
             */
            override var useLiveCaptureOnly: Boolean? = true

            override var stageId: String? = null

            // Every SelfieVideo stage counts as equal to any other.
            override fun equals(other: Any?): Boolean {
                return other is SelfieVideo
            }

            /**
             * The hash comes from the class alone, so it agrees with equals. For example,
             * SelfieVideo(retryLimit = 1) and SelfieVideo(retryLimit = 3) are equal and land in
             * one hash slot.
             */
            override fun hashCode(): Int = SelfieVideo::class.hashCode()
        }
    }

    @Serializable
    sealed class DefaultStage : Stage() {
        abstract val autoAdded: Boolean?
        abstract val message: String?
        abstract val title: String?
    }
}
