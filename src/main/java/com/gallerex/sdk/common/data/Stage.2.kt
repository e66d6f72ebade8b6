/*
 * Defines a serializable sealed hierarchy of stages; each has a sort order, an optional id and
 * logo settings, and custom stages add nullable guidance, assistant, retry and live-capture
 * settings.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Stage : Comparable<Stage> {
    internal abstract var sortOrder: Int
    internal abstract var stageId: String?

    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting, ContainsLiveCaptureSetting {

        @Serializable
        data class CustomerInfo(
            override var isGuidanceEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null
        ) : CustomStage() {
            override var sortOrder: Int = 5000
            override var stageId: String? = null

            /**
             * Any two CustomerInfo instances are equal whatever their settings, so a set keeps at
             * most one.
             */
            override fun equals(other: Any?): Boolean = other is CustomerInfo

            /**
             * All instances share the class hash, matching equals.
             */
            override fun hashCode(): Int = CustomerInfo::class.hashCode()
        }
    }
}
