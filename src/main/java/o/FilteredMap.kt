/*
 * Gives a filtered view of a ClassSource's methods, fields and components, looked up by name.
 * Methods must pass predicate and not be excluded by MemberChecks, while fields and components
 * only need predicate. The lookup maps are built once at construction, but methodNames and
 * fieldNames scan the source again on each call.
 */
package o

open class FilteredMap(
    private val source: ClassSource,
    private val predicate: (Member) -> Boolean
) : MemberIndex {

    private val filter = { method: MethodMember -> predicate(method) && !MemberChecks.isExcluded(method) }

    /**
     * groupBy keeps every method that shares a name, so findMethods returns overloads together and
     * an empty list for an unknown name.
     */
    private val byKey = source.methods().asSequence().filter(filter)
        .groupBy { it.name }

    private val annotationsByKey = source.fields().asSequence().filter(predicate)
        .associateBy { it.name }

    private val markersByKey = source.components().filter(predicate).associateBy { it.name }

    override fun findMethods(valueType: MemberName): Collection<MethodMember> = byKey[valueType] ?: emptyList()

    override fun methodNames(): Set<MemberName> = source.methods().asSequence().filter(filter)
        .mapTo(LinkedHashSet()) { it.name }

    override fun findField(valueType: MemberName): FieldMember? = annotationsByKey.get(valueType)

    override fun fieldNames(): Set<MemberName> = source.fields().asSequence().filter(predicate)
        .mapTo(LinkedHashSet()) { it.name }

    override fun componentNames(): Set<MemberName> = markersByKey.keys

    override fun findComponent(valueType: MemberName): ComponentMember? = markersByKey.get(valueType)
}
