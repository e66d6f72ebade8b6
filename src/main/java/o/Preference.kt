/*
 * Gson maps the JSON keys bonus and status onto these two nullable properties.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Preference(
    @field:SerializedName("bonus") var appBonus: ViewModelStores? = null,
    @field:SerializedName("status") var status: String? = null,
) : Serializable
