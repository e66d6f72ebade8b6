/*
 * Holds one nullable integer read from the Gson key app_battle, and can be passed as a
 * Serializable.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppBattleInfo (
  @SerializedName("app_battle")
  val appBattle: Int? = null
) : Serializable
