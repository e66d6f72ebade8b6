/*
 * Holds JSR-305 strictness settings: a global level, an optional migration level and
 * per-annotation overrides. It also builds a lazy array of description strings and a flag that is
 * true only when everything is ignored.
 */
package o

data class Jsr305Settings(
    val globalLevel: StrictnessLevel,
    val migrationLevel: StrictnessLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<QualifiedName, StrictnessLevel> = MapFactory.emptyMap()
) {
    private val description: Lazy<Array<String>> = LazyFactory.create {
        mutableListOf<String>().apply {
            add(globalLevel.description)
            migrationLevel?.let { add("under-migration:${it.description}") }
            userDefinedLevelForSpecificAnnotation.forEach { (fqName, level) ->
                add("@$fqName:${level.description}")
            }
        }.toTypedArray()
    }

    /**
     * This is computed once, at construction. A null migrationLevel makes it false, because null
     * never equals IGNORE.
     */
    val isIgnoring: Boolean =
        globalLevel == StrictnessLevel.IGNORE && migrationLevel == StrictnessLevel.IGNORE && userDefinedLevelForSpecificAnnotation.isEmpty()
}
