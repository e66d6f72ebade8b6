package app

import java.io.Serializable
import model.TermsOfUseAcceptance as TermsOfUseAgreement

/**
 * The single field is exposed as a plain JVM field and serialized under the key
 * "terms_of_use_agreement".
 */
data class TermsOfUseAgreementData(
    @JvmField @field:SerializedKey(value = "terms_of_use_agreement") var termsOfUseAgreement: TermsOfUseAgreement
) : Serializable
