/*
 * Defines a serializable sealed hierarchy of stages, each carrying a mutable sort order, an
 * optional id and bottom logo options; the EID custom stage adds retry, country and scheme
 * settings.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {


    /**
     * Each concrete subclass supplies its own default; EID starts at 500.
     */
    internal abstract var sortOrder: Int

    internal abstract var stageId: String?

    // Custom bottom logo options
    internal var hideGalleRexLogo: Boolean = false
    internal var customBottomLogoResourceId: Int? = null


    @Serializable
    sealed class CustomStage : Stage(), ContainsRetryLimitSetting, ContainsLiveCaptureSetting,
        ContainsIsGuidanceEnabledSetting, ContainsIsMLAssistantEnabledSetting {

        @Serializable
        class EID(override var retryLimit: Int? = 0, val countries: Set<Country>? = null, val schemes: List<String>? = null) : CustomStage() {
            override var sortOrder: Int = 500
            override var stageId: String? = null
            override var isMLAssistantEnabled: Boolean? = null
            override var useLiveCaptureOnly: Boolean? = null
            override var isGuidanceEnabled: Boolean? = null
        }

    }
}
