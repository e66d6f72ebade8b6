package common

/** Text values of a boost's goals (each goal as its JSON object of named values). */
object ChallengeGoalsHelper {
    /** The goal's text under this key, "" when it has none. */
    fun text(goal: Map<String, Any?>, key: String): String = goal[key] as? String ?: ""
}
