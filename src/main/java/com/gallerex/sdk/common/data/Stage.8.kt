package com.gallerex.sdk.common.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * Configuration for a specific flow stage, such as ID capture or selfie photo.
 *
 * These values are passed as part of the overall Configuration to customise the flow for the end user.
 * Properties within the Stage can be updated individually.
 *
 * Please see sub-classes for other configurable properties.
 */
sealed class Stage(
    /**
     * Hides the "Powered by" logo.
     *
     * Defaults to false (meaning logo will be shown).
     */
    open var hideGalleRexLogo: Boolean = false,
    /**
     * Allows a custom bottom logo to be shown in the flows.
     *
     * The resource ID here will be referenced by the inner Views of the SDK.
     * The library user should register the resource to be accessible by the SDK
     */
    open var customBottomLogoResourceId: Int? = null
) : Comparable<Stage> {

    /**
     * @suppress
     */
    internal abstract var sortOrder: Int

    /**
     * @suppress
     */
    internal abstract var stageId: String?

    /**
     * @suppress
     */
    override fun compareTo(other: Stage) = when {
        // Stages are ordered only by sortOrder, lowest first. Two stages with the same sortOrder
        // compare as 0, so a sorted set keeps just one of them.
        this.sortOrder == other.sortOrder -> 0
        this.sortOrder > other.sortOrder -> 1
        else -> -1
    }

    /**
     * Configuration for a custom stage
     *
     * These values are passed as part of the overall Configuration to customise the flow for the end user.
     * Please see sub-classes for other configurable properties.
     */
    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

        /**
         * Configuration for selfie/liveness photo capture
         *
         */
        @Serializable
        data class SelfiePhoto(
            /**
             * @suppress
             */
            @SerialName("isGuidanceEnabled")
            override var isGuidanceEnabled: Boolean? = null,
            /**
             * @suppress
             */
            override var useLiveCaptureOnly: Boolean? = null,
            /**
             * @suppress
             */
            @SerialName("isMLAssistantEnabled")
            override var isMLAssistantEnabled: Boolean? = null,
            /**
             * @suppress
             */
            override var retryLimit: Int? = null

        ) : CustomStage() {

            /**
             * @suppress
             */
            override var sortOrder: Int = 600
            /**
             * @suppress
             */
            override var stageId: String? = null

            /**
             * Equality ignores every setting. Any two SelfiePhoto instances are equal whatever
             * their options, so a lookup finds an existing selfie stage regardless of its values.
             */
            override fun equals(other: Any?): Boolean {
                return other is SelfiePhoto
            }

            /**
             * The hash ignores every setting, matching equals, so all SelfiePhoto instances share
             * the same hash code whatever their options.
             */
            override fun hashCode(): Int {
                return SelfiePhoto::class.hashCode()
            }
        }
    }
}
