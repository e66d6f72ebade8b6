package o

import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument constructor exists and absent keys stay null.
 * Counts, hours and points are held as String, so callers must parse them and handle null.
 */
data class DataRecord (

  @field:JsonName("created_at"      ) var createdAt      : String? = null,
  @field:JsonName("daily_count"     ) var dailyCount     : String? = null,
  @field:JsonName("device_id"       ) var deviceId       : String? = null,
  @field:JsonName("guid"            ) var guid           : String? = null,
  @field:JsonName("hour"            ) var hour           : String? = null,
  @field:JsonName("id"              ) var id             : String? = null,
  @field:JsonName("members"         ) var members        : String? = null,
  @field:JsonName("next_likely_hour") var nextLikelyHour : String? = null,
  @field:JsonName("number"          ) var number         : String? = null,
  @field:JsonName("player_id"       ) var playerId       : String? = null,
  @field:JsonName("points"          ) var points         : String? = null,
  @field:JsonName("seconds"         ) var seconds        : String? = null,
  @field:JsonName("updated_at"      ) var updatedAt      : String? = null

) : Serializable
