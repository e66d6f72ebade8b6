package app

import java.io.Serializable

/**
 * The single field is exposed as a plain JVM field and serialized under the key
 * "terms_of_use_agreement".
 */
internal data class TermsOfUseAgreementData(
    @JvmField @field:SerializedKey(value = "terms_of_use_agreement") var termsOfUseAgreement: TermsOfUseAgreement
) : Serializable
