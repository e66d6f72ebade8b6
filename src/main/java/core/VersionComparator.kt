/*
 * Compares dot-separated version strings, returning -1, 0 or 1. Parts are compared as integers,
 * but if parsing throws on any part reached, the whole comparison is redone with plain string
 * comparison of the parts.
 */
package core

object VersionComparator {
    fun compare(version1: kotlin.String, version2: kotlin.String): kotlin.Int {
        var result: kotlin.Int
        val parts1: List<kotlin.String> = version1.split(".")
        val parts2: List<kotlin.String> = version2.split(".")
        try {
            result = compareNumeric(parts1, parts2)
        } catch (e: Exception) {
            result = compareLexical(parts1, parts2)
        }
        return result
    }

    private fun compareNumeric(parts1: kotlin.collections.List<kotlin.String>, parts2: kotlin.collections.List<kotlin.String>): kotlin.Int {
        var index1: kotlin.Int = 0
        val size1 = parts1.size
        val size2: kotlin.Int = parts2.size
        while (true) {
            if (index1 >= size1) {
                // All parts of version1 matched. Equal part counts give 0; otherwise version2 has
                // extra parts, so "1.2" against "1.2.0" gives -1.
                if (size1 != size2) {
                    return -1
                } else {
                    return 0
                }
            }
            if (size2 == index1) return 1
            if (Integer.parseInt(parts1.get(index1)) != Integer.parseInt(parts2.get(index1))) {
                // A differing part counts as smaller only when both its value and its digit count
                // are not greater. "1.10" against "1.9" compares 10 with 9 and returns 1.
                if (Integer.parseInt(parts1.get(index1)) <= Integer.parseInt(parts2.get(index1)) && parts1.get(index1).length <= parts2.get(index1).length) return -1
                return 1
            }
            index1++
        }
    }

    private fun compareLexical(parts1: kotlin.collections.List<kotlin.String>, parts2: kotlin.collections.List<kotlin.String>): kotlin.Int {
        var index1: kotlin.Int = 0
        val size1 = parts1.size
        val size2: kotlin.Int = parts2.size
        while (true) {
            if (index1 >= size1) {
                if (size1 != size2) {
                    return -1
                } else {
                    return 0
                }
            }
            if (size2 == index1) return 1
            if ((parts1.get(index1) == parts2.get(index1)) xor true) {
                if (parts1.get(index1).compareTo(parts2.get(index1)) <= 0 && parts1.get(index1).length <= parts2.get(index1).length) return -1
                return 1
            }
            index1++
        }
    }

}
