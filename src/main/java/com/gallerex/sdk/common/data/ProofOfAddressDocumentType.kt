/*
 * Models proof-of-address document kinds as a sealed, serializable hierarchy, each carrying a
 * country set serialized by CountryEnumSetSerializer. Equality and hashing ignore that set, so
 * every instance of a subclass counts as one key in sets or maps.
 */
package com.gallerex.sdk.common.data

import java.util.EnumSet
import kotlinx.serialization.Serializable

@Serializable
sealed class ProofOfAddressDocumentType : DocumentType() {
    /**
     * Nullable here; three variants default it to an empty set, while the driving licence variant
     * requires a non-null one.
     */
    internal abstract val countrySet: EnumSet<Country>?

    @Serializable
    class BankStatement(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        // Checks only the type, so BankStatement() equals a BankStatement built with any
        // countries.
        override fun equals(other: Any?) =
            other is BankStatement

        // Each subclass uses its own constant (1 to 4), which matches its type-only equals.
        override fun hashCode() = 2
    }

    @Serializable
    class CouncilTaxBill(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        override fun equals(other: Any?) =
            other is CouncilTaxBill

        override fun hashCode() = 4
    }

    @Serializable
    class DrivingLicenceAsProofOfAddressDocument(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>
    ) : ProofOfAddressDocumentType() {
        /**
         * Lets callers pass countries directly, which are turned into an EnumSet with toEnumSet.
         */
        constructor(vararg countries: Country) : this(countries.toEnumSet())

        override fun equals(other: Any?) =
            other is DrivingLicenceAsProofOfAddressDocument

        override fun hashCode() = 3
    }

    @Serializable
    class UtilityBill(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        override fun equals(other: Any?) =
            other is UtilityBill

        override fun hashCode() = 1
    }
}
