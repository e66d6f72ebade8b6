/*
 * Gson-serializable record of which terms-of-use version a player accepted, mapped to
 * terms_of_use_version_id and player_id, with data-class equality over both values.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermsOfUseAcceptance(
    @JvmField @field:SerializedName(value = "terms_of_use_version_id") val termsOfUseVersionId: Int,
    @JvmField @field:SerializedName(value = "player_id") val playerId: String
) : Serializable {

    override fun toString(): String {
        return "ViewModelProviderNewInstanceFactoryCompanionViewModelKeyImpl(termsOfUseVersionId=" + termsOfUseVersionId +
            ", playerId=" + playerId + ")"
    }
}
