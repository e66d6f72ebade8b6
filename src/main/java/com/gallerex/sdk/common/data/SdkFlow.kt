package com.gallerex.sdk.common.data

import com.gallerex.sdk.analytics.AnalyticsEvent
import com.gallerex.sdk.presentation.theme.SdkColors

/**
 * Builder-style configuration: every setter returns SdkFlow, so calls can be chained.
 */
interface SdkFlow {

    fun setWorkFlowId(workflowId: String): SdkFlow

    fun setLanguage(language: SdkLanguage): SdkFlow

    fun setCountries(vararg countries: Country): SdkFlow

    fun showGuidance(enable: Boolean): SdkFlow

    fun enableMlAssistant(enable: Boolean): SdkFlow

    fun liveCapture(enable: Boolean): SdkFlow

    /**
     * Takes an enable flag alongside the callback that receives each AnalyticsEvent.
     */
    fun withEventHandler(enable: Boolean, eventCallback: (AnalyticsEvent) -> Unit): SdkFlow

    fun setStages(vararg stages: Stage): SdkFlow

    fun hideGalleRexLogo(hide: Boolean): SdkFlow

    /**
     * Brand Logo Setter
     *
     * @param resourceId R.drawable.resource_id
     */
    fun setBrandLogo(resourceId: Int): SdkFlow

    /**
     * Brand text can come from a string resource id or from a literal string.
     */
    fun setBrandText(resourceId: Int): SdkFlow

    fun setBrandText(brandString: String): SdkFlow

    fun setCustomColors(customColors: SdkColors): SdkFlow

    /**
     * white labeling
     *
     * @param enable whether you want to remove the default branding and colors
     */
    fun enableWhiteLabeling(enable: Boolean): SdkFlow

    /**
     * Retry limit
     *
     * @param count the number of times user can retry
     */
    fun retryLimit(count: Int): SdkFlow
}
