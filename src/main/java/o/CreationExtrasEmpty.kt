package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The activity_context of the onboarding challenge feature (o.InitializerViewModelFactory), with the
 * two values the onboarding challenge tiles read. Its JSON names follow the feature's snake_case keys
 * (a guess: no code names them).
 */
data class CreationExtrasEmpty(
    @SerializedName("group_name") var groupName: String? = null,
    @SerializedName("selection_key") var selectionKey: String? = null
) : Serializable
