package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage: Comparable<Stage> {
  open var hideGalleRexLogo = false
  open var customBottomLogoResourceId: Int? = null
  /**
   * Represents a Custom Stage.
   */
  @Serializable
  sealed class CustomStage: Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting, ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {
    /**
     * Proof of Address stage.
     *
     * @property[proofOfAddressDocumentTypesSet] Set of all supported [ProofOfAddressDocumentType]s.
     * @property[isAddressCaptureEnabled] Include address capture for this document or not.
     * @property[isGuidanceEnabled] Include guidance for this document or not.
     * @property[useLiveCaptureOnly] Disallow upload from gallery.
     * @property[retryLimit] Max number of retries for this capture stage.
     */
    @Serializable
    class ProofOfAddress: CustomStage, ContainsCountriesList {
      /**
       * Set of all supported [ProofOfAddressDocumentType]s.
       */
      internal val proofOfAddressDocumentTypesSet: LinkedHashSet<ProofOfAddressDocumentType>

      override var isGuidanceEnabled: Boolean?
      override var useLiveCaptureOnly: Boolean?
      override var isMLAssistantEnabled: Boolean?
      override var retryLimit: Int?

      /**
       * Address capture feature toggle.
       */
      internal val isAddressCaptureEnabled: Boolean?

      override var sortOrder = 900
      override var stageId: String? = null

      /**
       * Proof of Address stage.
       *
       * @param[proofOfAddressDocumentTypesSet] Set of all supported [ProofOfAddressDocumentType]s.
       * @param[isAddressCaptureEnabled] Include address capture for this document or not.
       * @param[isGuidanceEnabled] Include guidance for this document or not.
       * @param[useLiveCaptureOnly] Disallow upload from gallery.
       * @param[isMLAssistantEnabled] Include Capture Assistant or not.
       * @param[retryLimit] Max number of retries for this capture stage.
       */
      constructor(
        proofOfAddressDocumentTypesSet: LinkedHashSet<ProofOfAddressDocumentType>,
        isGuidanceEnabled: Boolean?,
        useLiveCaptureOnly: Boolean?,
        isMLAssistantEnabled: Boolean?,
        retryLimit: Int?,
        isAddressCaptureEnabled: Boolean?
      ) {
        // The caller's set is kept as is, not copied, and may be empty here. Only the vararg
        // constructor applies defaults, including address capture on.
        this.proofOfAddressDocumentTypesSet = proofOfAddressDocumentTypesSet
        this.isGuidanceEnabled = isGuidanceEnabled
        this.useLiveCaptureOnly = useLiveCaptureOnly
        this.isMLAssistantEnabled = isMLAssistantEnabled
        this.retryLimit = retryLimit
        this.isAddressCaptureEnabled = isAddressCaptureEnabled
      }

      /**
       * Proof of Address stage.
       *
       * @param[proofOfAddressDocumentType] Proof of address document type.
       * @param[proofOfAddressDocumentTypes] Varargs parameter for proof of address document type, use this if you want to support multiple document types.
       * @param[isAddressCaptureEnabled] Include address capture for this document or not.
       * @param[isGuidanceEnabled] Include guidance for this document or not.
       * @param[useLiveCaptureOnly] Disallow upload from gallery.
       * @param[isMLAssistantEnabled] Include Capture Assistant or not.
       * @param[retryLimit] Max number of retries for this capture stage.
       */
      constructor(
        proofOfAddressDocumentType: ProofOfAddressDocumentType? = null,
        vararg proofOfAddressDocumentTypes: ProofOfAddressDocumentType,
        isGuidanceEnabled: Boolean? = null,
        useLiveCaptureOnly: Boolean? = null,
        isMLAssistantEnabled: Boolean? = null,
        retryLimit: Int? = null,
        isAddressCaptureEnabled: Boolean? = true
      ): this(
        proofOfAddressDocumentTypesSet = fillAddressTypesSet(proofOfAddressDocumentType, *proofOfAddressDocumentTypes),
        isGuidanceEnabled = isGuidanceEnabled,
        useLiveCaptureOnly = useLiveCaptureOnly,
        isMLAssistantEnabled = isMLAssistantEnabled,
        retryLimit = retryLimit,
        isAddressCaptureEnabled = isAddressCaptureEnabled
      )
      // Document types without their own countries get the given default list.
      override fun setDefaultCountryListIfCustomNotSpecified(countries: Set<Country>) = this
          .proofOfAddressDocumentTypesSet
          .forEach {
            val countrySet = it.countrySet
            // This fills the document type's own country set in place, so the change is seen
            // wherever that type instance is shared. addAll only succeeds if the set accepts
            // additions at runtime. Types that already list countries keep them.
            if (countrySet.isEmpty()) (countrySet as MutableSet<Country>).addAll(countries)
          }

      /**
       * Any two ProofOfAddress stages compare equal, whatever their document types or settings
       * differ in.
       */
      override fun equals(other: Any?) = other is ProofOfAddress

      override fun hashCode() = ProofOfAddress::class.hashCode()

      companion object {
        /**
         * This lives in the companion because the delegating constructor call runs before the
         * instance exists and cannot call instance members.
         */
        private fun fillAddressTypesSet(
          proofOfAddressDocumentType: ProofOfAddressDocumentType?,
          vararg proofOfAddressDocumentTypes: ProofOfAddressDocumentType
        ) = if (proofOfAddressDocumentType != null) {
          // The first type comes first, then the vararg types in call order. The linked set keeps
          // that order and drops repeated entries.
          linkedSetOf(proofOfAddressDocumentType)
              .apply { proofOfAddressDocumentTypes.filterNotNull().forEach { add(it) } }
        } else {
          // With no first type, any vararg types are ignored and these four defaults are used in
          // this order.
          linkedSetOf<ProofOfAddressDocumentType>(
            ProofOfAddressDocumentType.UtilityBill(),
            ProofOfAddressDocumentType.CouncilTaxBill(),
            ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument(),
            ProofOfAddressDocumentType.BankStatement(),
          )
        }
      }
    }
  }
  companion object
}
