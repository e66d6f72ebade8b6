package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment.postPlayerBattle.
 * Its fields are not known from the code yet, so it declares none.
 */
class PlayerBattle : Serializable
