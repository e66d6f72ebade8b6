/*
 * Serializable data class that Gson fills from a JSON body with bonus, status and member keys.
 * Each field defaults to null when its key is absent, and the fields are var, so callers can
 * change them after parsing.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.brisania.lr_android.data.model.member.Member as MemberInfo
import o.BonusAward as Bonus

data class ListPreferenceDialogFragmentCompat(@JvmField @field:SerializedName(value = "bonus")
                                              var bonus: Bonus? = null,
                                              @JvmField @field:SerializedName(value = "status")
                                              var status: String? = null,
                                              @JvmField @field:SerializedName(value = "member")
                                              var member: MemberInfo? = null) : Serializable
