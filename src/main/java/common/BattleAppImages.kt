package common

/**
 * Image URLs of an App Battle app by kind; "" when the app has no image of that kind.
 */
object BattleAppImages {
    fun imageUrl(battleApp: BattleApp, kind: String): String = battleApp.images[kind] ?: ""
}
