package o

import java.io.Serializable

/**
 * Null when app_battle is absent, which is distinct from zero.
 */
data class AppBattleInfo (
  @JsonName("app_battle")
  val appBattle: Int? = null
) : Serializable
