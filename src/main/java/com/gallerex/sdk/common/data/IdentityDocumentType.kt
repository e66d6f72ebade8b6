package com.gallerex.sdk.common.data

import java.util.EnumSet
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class IdentityDocumentType : DocumentType() {
    /** The countries allowed to be used for this document type */
    internal abstract val countrySet: EnumSet<Country>

    /** Custom resource ID to reference strings from host application */
    internal abstract val customStringResource: Int?

    /**
     * Passport Document Type
     *
     * Specifies that a Passport is to be captured with this verification, thus
     * UI and SDK behavior follows that of passport capture.
     */
    @Serializable
    class Passport() : IdentityDocumentType() {

        // No constructor takes countries, so this set always starts empty.
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country> = EnumSet.noneOf(Country::class.java)

        // Typed Nothing? with a private setter, so this is always null.
        @Contextual
        override var customStringResource: Nothing? = null
            private set

        // Equality depends only on the class, so any two Passport instances are equal and a set or
        // map keeps just one of them.
        override fun equals(other: Any?): Boolean = other is Passport

        // Each subtype returns its own fixed hash, which stays consistent with equality that
        // depends only on the class.
        override fun hashCode(): Int = 1
    }

    /**
     * National Identity Card type
     *
     * Specifies that a National ID Card is to be captured with this verification, thus
     * UI and SDK behavior follows that of National ID card capture.
     */
    @Serializable
    class NationalIdentityCard(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>,
        override val customStringResource: Int? = null,
    ) : IdentityDocumentType() {

        /**
         * Repeated countries collapse into one entry, since an EnumSet holds each value at most
         * once.
         */
        constructor(vararg countries: Country, customStringResource: Int? = null) :
                this(countries.toEnumSet(), customStringResource)

        /**
         * Equality ignores countrySet and customStringResource, so instances with different
         * countries still compare equal.
         */
        override fun equals(other: Any?): Boolean = other is NationalIdentityCard

        override fun hashCode(): Int = 3
    }

    /**
     * Driving License type
     *
     * Specifies that a Driving Licence is to be captured with this verification, thus
     * UI and SDK behavior follows that of Driving Licence capture.
     */
    @Serializable
    class DrivingLicence(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>,
    ) : IdentityDocumentType() {

        @Contextual
        override var customStringResource: Nothing? = null
            private set

        constructor(vararg countries: Country) :
                this(countries.toEnumSet())

        /**
         * Equality ignores countrySet, so instances allowing different countries compare equal.
         */
        override fun equals(other: Any?): Boolean = other is DrivingLicence

        override fun hashCode(): Int = 2
    }

    /**
     * Residence Permit type
     *
     * Specifies that a Residence Permit is to be captured with this verification, thus
     * UI and SDK behavior follows that of Residence Permit capture.
     */
    @Serializable
    class ResidencePermit(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>,
        override val customStringResource: Int? = null
    ) : IdentityDocumentType() {

        constructor(vararg countries: Country, customStringResource: Int? = null) :
                this(countries.toEnumSet(), customStringResource)

        /**
         * Equality ignores countrySet and customStringResource.
         */
        override fun equals(other: Any?): Boolean = other is ResidencePermit

        override fun hashCode(): Int = 4
    }
}
