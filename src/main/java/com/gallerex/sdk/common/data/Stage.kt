package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

/**
 * This class represents various steps/stage in the journey.
 */
@Serializable
sealed class Stage : Comparable<Stage> {

    internal var hideGalleRexLogo: Boolean = false

    internal var customBottomLogoResourceId: Int? = null

    /**
     * Stage ID.
     */
    internal abstract var stageId: String?

    /**
     * Custom stage order.
     */
    internal abstract var sortOrder: Int

    // Welcome goes first and Complete last; UserConsent follows Welcome,
    // custom stages follow Welcome and UserConsent and precede Complete.
    override fun compareTo(other: Stage): Int {
        // Two custom stages compare as 0 here. sortOrder is not read, so a stable sort leaves them
        // in the order they were given.
        return when {
            // Only the left stage is checked, so Welcome is placed first against any other stage.
            this is DefaultStage.Welcome -> -1
            this is DefaultStage.Complete -> 1
            this is DefaultStage.UserConsent && other is DefaultStage.Welcome -> 1
            this is DefaultStage.UserConsent -> -1
            this is CustomStage && other is DefaultStage.UserConsent -> 1
            this is CustomStage && other is DefaultStage.Welcome -> 1
            this is CustomStage && other is DefaultStage.Complete -> -1
            else -> 0
        }
    }

    @Serializable
    sealed class CustomStage : Stage(),
        ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting,
        ContainsRetryLimitSetting {

        /**
         * Custom stage live capture usability setting.
         * When not set, the global SDK setting is applied.
         */
        internal abstract var useLiveCaptureOnly: Boolean?

        /**
         * Advanced option for isGuidanceEnabled property.
         * When not set, the global SDK setting is applied.
         */
        internal abstract var isGuidanceEnabled: Boolean?

        /**
         * Advanced option for isMLAssistantEnabled property.
         * When not set, the global SDK setting is applied.
         */
        internal abstract var isMLAssistantEnabled: Boolean?

        /**
         * Advanced option to set number of times the live capture can be done.
         * A negative value is replaced by the global SDK setting.
         */
        internal abstract var retryLimit: Int?

        override fun setIsGuidanceEnabledIfNotSpecified(isGuidanceEnabledByDefault: Boolean) {
            // An explicit false is kept. Only an unset (null) value takes the global default, and
            // the two setters below follow the same rule.
            if (isGuidanceEnabled == null) {
                isGuidanceEnabled = isGuidanceEnabledByDefault
            }
        }

        override fun setUseLiveCaptureOnlyIfNotSpecified(isLiveCaptureOnlyByDefault: Boolean) {
            if (useLiveCaptureOnly == null) {
                useLiveCaptureOnly = isLiveCaptureOnlyByDefault
            }
        }

        override fun setUseMLAssistantGlobalSettingIfNotSpecified(isMLAssistantEnabledByDefault: Boolean) {
            if (isMLAssistantEnabled == null) {
                isMLAssistantEnabled = isMLAssistantEnabledByDefault
            }
        }

        override fun setUseRetryLimitGlobalSettingIfNotSpecified(retryLimitDefault: Int) {
            // Only a negative limit is replaced. A null or zero limit is kept, so -1 becomes
            // retryLimitDefault while 0 stays 0.
            if (retryLimit != null && retryLimit!! < 0) {
                retryLimit = retryLimitDefault
            }
        }

        /**
         * Address capture stage.
         *
         * [AddressCapture.useAutoComplete] enables address auto-completion.
         * [AddressCapture.allowedCountries] restricts the allowed countries.
         */
        @Serializable
        class AddressCapture(
            val useAutoComplete: Boolean = false,
            val allowedCountries: Set<Country>? = null,
        ) : CustomStage() {

            override var sortOrder: Int = 800
            override var retryLimit: Int? = null
            override var isMLAssistantEnabled: Boolean? = null
            override var useLiveCaptureOnly: Boolean? = null
            override var isGuidanceEnabled: Boolean? = null
            override var stageId: String? = null

            /**
             * Any two AddressCapture instances are equal whatever their autocomplete or country
             * settings, so lookups treat them as the same stage.
             */
            override fun equals(other: Any?): Boolean {
                return other is AddressCapture
            }

            override fun hashCode(): Int {
                return AddressCapture::class.hashCode()
            }

            /**
             * Lets countries be passed as separate arguments. They are then turned into
             * allowedCountries through toEnumSet.
             */
            constructor(useAutoComplete: Boolean, vararg countries: Country) : this(
                useAutoComplete = useAutoComplete,
                allowedCountries = countries.toEnumSet(),
            )
        }
    }
}
