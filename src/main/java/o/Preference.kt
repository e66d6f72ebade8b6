package o

import java.io.Serializable

/**
 * Because this is Serializable, any appBonus value that is set must be serializable as well.
 */
data class Preference(
    @field:JsonKey("bonus") var appBonus: ViewModelStores? = null,
    @field:JsonKey("status") var status: String? = null,
) : Serializable
