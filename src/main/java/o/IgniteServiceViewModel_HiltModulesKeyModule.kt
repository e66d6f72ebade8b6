package o

data class IgniteServiceViewModel_HiltModulesKeyModule(
    val id: Int,
    val valueMap: Map<String, Int>,
) {
    override fun toString(): String {
        return "IgniteServiceViewModel_HiltModulesKeyModule(read=$id, IconCompatParcelizer=$valueMap)"
    }
}
