/*
 * Data holder pairing a points total with a map of nullable counts; `toString` uses different
 * labels.
 */
package o

data class IgniteServiceViewModel_HiltModulesKeyModule(
    val points: Int,
    val history: Map<String, Int?>,
) {
    override fun toString(): String {
        return "IgniteServiceViewModel_HiltModulesKeyModule(read=$points, IconCompatParcelizer=$history)"
    }
}
