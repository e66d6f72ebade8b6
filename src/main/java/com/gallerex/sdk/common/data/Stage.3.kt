/*
 * Holds serializable settings for capture stages: an abstract comparable base with a sealed custom
 * branch, whose Document stage keeps an ordered set of identity document types plus optional
 * guidance, live-capture, assistant and retry settings. The secondary constructor builds that set
 * from a nullable first type and varargs. Document types without their own country list get
 * countries from setDefaultCountryListIfCustomNotSpecified.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
abstract class Stage: Comparable<Stage> {
    internal abstract var sortOrder: Int
    internal abstract var stageId: String?

    @Serializable
    sealed class CustomStage : Stage(),
        ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting,
        ContainsRetryLimitSetting {

        @Serializable
        class Document(
            internal val identityDocumentTypesSet: LinkedHashSet<IdentityDocumentType>,
            override var isGuidanceEnabled: Boolean?,
            override var useLiveCaptureOnly: Boolean?,
            override var isMLAssistantEnabled: Boolean?,
            override var retryLimit: Int?,
            internal val captureDocumentId: Boolean? = null,
        ) : CustomStage(),
            ContainsCountriesList {
            override var sortOrder: Int = 300
            override var stageId: String? = null

            /**
             * Called with no arguments it yields the four default types; with a first type, that
             * type stays first in the set and the varargs follow it.
             */
            constructor(
                identityDocumentType: IdentityDocumentType? = null, // Is nullable to avoid passing null forcefully
                vararg identityDocumentTypes: IdentityDocumentType,
                isGuidanceEnabled: Boolean? = null,
                useLiveCaptureOnly: Boolean? = null,
                isMLAssistantEnabled: Boolean? = null,
                retryLimit: Int? = null,
                captureDocumentId: Boolean? = null,
            ) : this(
                fillDocumentTypeSet(identityDocumentType, *identityDocumentTypes),
                isGuidanceEnabled,
                useLiveCaptureOnly,
                isMLAssistantEnabled,
                retryLimit,
                captureDocumentId
            )

            /**
             * Every Document equals every other Document whatever its types or settings, so sets
             * or lookups treat all Document stages as one stage; hashCode uses the class hash to
             * stay consistent.
             */
            override fun equals(other: Any?): Boolean = other is Document

            override fun hashCode(): Int = Document::class.hashCode()

            override fun setDefaultCountryListIfCustomNotSpecified(countries: Set<Country>) {
                // The given countries are added into each type's existing set, so the types are
                // changed in place rather than copied.
                identityDocumentTypesSet.forEach { type ->
                    val countrySet = type.countrySet
                    // Document types without their own country list take the given countries
                    if (countrySet.isEmpty()) {
                        (countrySet as MutableSet<Country>).addAll(countries)
                    }
                }
            }

            companion object {
                // Without a first document type, all default document types are used
                private fun fillDocumentTypeSet(
                    identityDocumentType: IdentityDocumentType?,
                    vararg identityDocumentTypes: IdentityDocumentType
                ): LinkedHashSet<IdentityDocumentType> = if (identityDocumentType != null) {
                    val set = linkedSetOf(identityDocumentType)
                    // The linked set keeps insertion order and drops a type already present by its
                    // own equality.
                    identityDocumentTypes.filterNotNull().forEach { set.add(it) }
                    set
                } else {
                    linkedSetOf(
                        IdentityDocumentType.Passport(),
                        IdentityDocumentType.DrivingLicence(),
                        IdentityDocumentType.NationalIdentityCard(),
                        IdentityDocumentType.ResidencePermit()
                    )
                }
            }
        }
    }

    /**
     * Declared on the base and outside the constructors, so every stage carries it and it is set
     * after creation.
     */
    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null
}
