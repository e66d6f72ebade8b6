package o

import java.io.Serializable

/**
 * The "activity_context" of an onboarding challenge's payload (o.InitializerViewModelFactory), as
 * app.FeatureDeserializer reads it: the challenge group the step belongs to and the key of its offer
 * selection, which the onboarding challenge tiles read.
 */
data class ActivityContext(
    @field:JsonName(value = "group_name") @JvmField var groupName: String? = null,
    @field:JsonName(value = "selection_key") @JvmField var selectionKey: String? = null
) : Serializable
