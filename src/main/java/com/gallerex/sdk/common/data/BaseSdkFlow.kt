/*
 * Builds an SDK flow configuration through chained setters that each return the builder. Global
 * options such as guidance, live capture, ML assistant and retry limit are kept on the builder and
 * pushed into the stages each time stages is read. Colors and language go instead into the shared
 * SdkConfig, which a new flow clears. setStages replaces the default stage list, adds missing
 * stages and then orders the list.
 */
package com.gallerex.sdk.common.data

import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.analytics.AnalyticsEvent
import com.gallerex.sdk.presentation.theme.SdkColors
import java.util.EnumSet

/**
 *
 * SDK flow builder holding the configured stages and the global settings applied to them
 *
 *
 */
class BaseSdkFlow : SdkFlow, StageProvider {

    var workflowId: String? = null
    /**
     * Default stage list, used unless setStages replaces it.
     */
    private val stageList = mutableListOf<Stage>(
        Stage.DefaultStage.Welcome(),
        Stage.DefaultStage.UserConsent(),
        Stage.CustomStage.Document(),
        Stage.CustomStage.EID(),
        Stage.CustomStage.SelfiePhoto(),
        Stage.CustomStage.AddressCapture(),
        Stage.CustomStage.ProofOfAddress(),
        Stage.DefaultStage.Complete()
    )
    /**
     * The global values are applied on every read, not when they are set. This way a setter called
     * after setStages still reaches the stages, provided stages is read last.
     */
    override val stages: List<Stage>
        get() {
            stageList.forEach { stage ->
                (stage as? ContainsCountriesList)?.setDefaultCountryListIfCustomNotSpecified(availableCountries)
                (stage as? ContainsIsGuidanceEnabledSetting)?.setIsGuidanceEnabledIfNotSpecified(isGuidanceEnabled)
                (stage as? ContainsLiveCaptureSetting)?.setUseLiveCaptureOnlyIfNotSpecified(useLiveCaptureOnly)
                (stage as? ContainsIsMLAssistantEnabledSetting)?.setUseMLAssistantGlobalSettingIfNotSpecified(
                    isMLAssistantEnabled
                )
                (stage as? ContainsRetryLimitSetting)?.setUseRetryLimitGlobalSettingIfNotSpecified(retryLimit)
            }
            return stageList
        }
    /**
     * This is a mutable EnumSet that starts with every Country. setCountries changes it in place
     * through a cast.
     */
    val availableCountries: Set<Country> = EnumSet.allOf(Country::class.java)
    var isGuidanceEnabled: Boolean = true
        private set
    var useLiveCaptureOnly: Boolean = true
        private set
    var isMLAssistantEnabled: Boolean = true
        private set
    var retryLimit: Int = 3
        private set
    var isEventHandlerEnabled = false
        private set
    var customEventCallback: (AnalyticsEvent) -> Unit = { _: AnalyticsEvent -> }
        private set
    var isGalleRexLogoHidden = false
        private set
    var customLogoResourceId: Int? = null
        private set
    var brandTextResourceId: Int? = null
        private set
    var brandTextString: String? = null
        private set
    var isWhiteLabeled = false
        private set

    /**
     * SdkConfig is shared by all flows, so building a new flow clears colors and language set
     * through an earlier one.
     */
    init {
        //reset the global custom colors and language for each new flow
        SdkConfig.customColors = null
        SdkConfig.language = null
    }

    /**
     * Each case is a singleton object with a fixed message.
     */
    sealed class GalleRexSDKException : RuntimeException() {

        object InvalidWorkflowSession : GalleRexSDKException() {
            override val message: String
                get() = "Unable to resolve provided WorkflowID"
        }

        object ConflictingStages : GalleRexSDKException() {
            override val message: String
                get() = "Conflicting Stages"
        }

        object DuplicateStages : GalleRexSDKException() {
            override val message: String
                get() = "Duplicate Stages"
        }
    }

    override fun setWorkFlowId(workflowId: String): SdkFlow = apply { this.workflowId = workflowId }

    /**
     * The vararg replaces the whole list. Passing no stages leaves just the auto-added Welcome.
     */
    override fun setStages(vararg stages: Stage): BaseSdkFlow = apply {
        stageList.apply {
            clear()
            addAll(stages.asList())
        }
        // The presence check depends on Stage equality matching a freshly built Welcome(). When it
        // fails, a Welcome marked autoAdded is appended, and the sort below moves it into place.
        if (!stageList.contains(Stage.DefaultStage.Welcome())) {
            stageList.add(Stage.DefaultStage.Welcome(autoAdded = true))
        }
        // AddressCapture(true) is added only when ProofOfAddress is present, AddressCapture is
        // absent, and the first ProofOfAddress has isAddressCaptureEnabled set to true. A null or
        // false flag adds nothing.
        if (stageList.contains(Stage.CustomStage.ProofOfAddress()) && !stageList.contains(Stage.CustomStage.AddressCapture())) {
            (stageList.filterIsInstance<Stage.CustomStage.ProofOfAddress>()
                .firstOrNull())?.isAddressCaptureEnabled?.let {
                if (it) {
                    stageList.add(Stage.CustomStage.AddressCapture(true))
                }
            }

        }
        // With AddressCapture present, the list is ordered by each stage's sortOrder. Otherwise
        // Stage's own compareTo decides the order.
        if (stageList.contains(Stage.CustomStage.AddressCapture())) {
            if (stageList.size > 1) {
                stageList.sortBy { it.sortOrder }
            }
        } else {
            stageList.sort()
        }
    }

    override fun setCustomColors(customColors: SdkColors): BaseSdkFlow =
        apply { SdkConfig.customColors = customColors }

    override fun setLanguage(language: SdkLanguage): BaseSdkFlow = apply { SdkConfig.language = language }

    /**
     * Passing no countries leaves the set empty.
     */
    override fun setCountries(vararg countries: Country): BaseSdkFlow =
        apply { (availableCountries as MutableSet<Country>).apply { clear(); addAll(countries) } }

    override fun enableMlAssistant(enable: Boolean): BaseSdkFlow = apply { isMLAssistantEnabled = enable }

    override fun enableWhiteLabeling(enable: Boolean): BaseSdkFlow = apply { isWhiteLabeled = enable }

    override fun hideGalleRexLogo(hide: Boolean): BaseSdkFlow = apply { isGalleRexLogoHidden = hide }

    override fun liveCapture(enable: Boolean): BaseSdkFlow = apply { useLiveCaptureOnly = enable }

    /**
     * Negative counts become 0, so retryLimit(-2) stores 0.
     */
    override fun retryLimit(count: Int): BaseSdkFlow = apply { retryLimit = count.coerceAtLeast(0) }

    override fun setBrandLogo(resourceId: Int): BaseSdkFlow = apply { customLogoResourceId = resourceId }

    override fun showGuidance(enable: Boolean): BaseSdkFlow = apply { isGuidanceEnabled = enable }

    /**
     * The callback is stored even when enable is false.
     */
    override fun withEventHandler(
        enable: Boolean,
        eventCallback: (AnalyticsEvent) -> Unit
    ): BaseSdkFlow = apply { isEventHandlerEnabled = enable; customEventCallback = eventCallback }

    override fun setBrandText(resourceId: Int): BaseSdkFlow = apply { brandTextResourceId = resourceId }

    override fun setBrandText(brandString: String): BaseSdkFlow = apply { brandTextString = brandString }


}
