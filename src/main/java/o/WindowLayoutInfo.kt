/*
 * Holds a window's DisplayFeature list, with equality and hash based only on that list and an
 * exact class match.
 */
package o

public class WindowLayoutInfo(public val displayFeatures: List<DisplayFeature>) {
    override fun toString(): String =
        displayFeatures.joinToString(", ", prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as WindowLayoutInfo

        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int = displayFeatures.hashCode()
}
