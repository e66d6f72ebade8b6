package o

import java.io.Serializable
import com.brisania.lr_android.data.model.member.Member as MemberInfo
import o.BonusAward as Bonus

/**
 * Every field is nullable and defaults to null, so each may be missing after construction.
 */
data class ListPreferenceDialogFragmentCompat(@JvmField @field:JsonKey(value = "bonus")
                                              var bonus: Bonus? = null,
                                              @JvmField @field:JsonKey(value = "status")
                                              var status: String? = null,
                                              @JvmField @field:JsonKey(value = "member")
                                              var member: MemberInfo? = null) : Serializable
