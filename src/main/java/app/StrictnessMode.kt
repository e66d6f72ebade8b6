/*
 * Three strictness levels with text descriptions; helpers test for WARN and IGNORE.
 */
package app

enum class StrictnessMode(val description: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    fun isWarning(): Boolean = this == WARN
    fun isIgnore(): Boolean = this == IGNORE

    companion object
}
