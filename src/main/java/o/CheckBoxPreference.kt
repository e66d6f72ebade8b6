package o

import com.brisania.lr_android.data.model.member.Member
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of LouderService.confirmPhoneNumber and ApiService.mergePhoneNumber
 * (AuthorizationViewModel's PhoneVerificationResponse): the member as verified, and the meta block
 * with success, errors and the new jwt.
 */
class CheckBoxPreference(
    @SerializedName("member") val member: Member? = null,
    @SerializedName("meta") val meta: LinearLayoutManager = LinearLayoutManager()
) : Serializable
