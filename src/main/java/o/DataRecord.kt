/*
 * Holds one record that Gson fills from JSON by matching snake_case keys to nullable String
 * properties, and implements Serializable so it can also go through Java serialization.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataRecord (

  @field:SerializedName("created_at"      ) var createdAt      : String? = null,
  @field:SerializedName("daily_count"     ) var dailyCount     : String? = null,
  @field:SerializedName("device_id"       ) var deviceId       : String? = null,
  @field:SerializedName("guid"            ) var guid           : String? = null,
  @field:SerializedName("hour"            ) var hour           : String? = null,
  @field:SerializedName("id"              ) var id             : String? = null,
  @field:SerializedName("members"         ) var members        : String? = null,
  @field:SerializedName("next_likely_hour") var nextLikelyHour : String? = null,
  @field:SerializedName("number"          ) var number         : String? = null,
  @field:SerializedName("player_id"       ) var playerId       : String? = null,
  @field:SerializedName("points"          ) var points         : String? = null,
  @field:SerializedName("seconds"         ) var seconds        : String? = null,
  @field:SerializedName("updated_at"      ) var updatedAt      : String? = null

) : Serializable
