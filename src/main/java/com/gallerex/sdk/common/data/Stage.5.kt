/*
 * Defines a serializable, sortable hierarchy of stages; every stage carries logo display options
 * and is ordered by its sortOrder, and the OTP custom stage holds nullable guidance, retry, ML
 * assistant and live-capture settings.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {
    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null

    /**
     * compareTo uses only this value, so sorting stages puts lower values first and treats equal
     * values as equal.
     */
    internal abstract var sortOrder: Int
    internal abstract var stageId: String?

    override fun compareTo(other: Stage): Int = sortOrder.compareTo(other.sortOrder)

    companion object

    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting, ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {
        @Serializable
        data class OTP
        (
            override var isGuidanceEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null
        ) : CustomStage() {
            // With 1100, OTP sorts after any stage with a smaller sortOrder.
            override var sortOrder: Int = 1100
            override var stageId: String? = null
        }
    }
}
