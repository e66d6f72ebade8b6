package o

/** Told of the battle a row or card of the App Battle tabs was tapped for (null when it has none). */
interface BattleSelectListener {
    fun onResult(battle: Battle?)
}
