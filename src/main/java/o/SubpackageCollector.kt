/*
 * Lists the direct sub-packages of parent as declarations. It asks collector for the candidates
 * and keeps only those whose short name passes the name filter and that resolve to a non-empty
 * package. Kind filtering can short-circuit the lookup to an empty list, and the scope never
 * reports classifier names.
 */
package o

import java.util.ArrayList

/**
 * A collector for the sub-packages of the given [parent] package.
 *
 * @param collector the collector to use to collect the direct sub packages
 * of the given [parent].
 */
open class SubpackageCollector(
    private val collector: PackageModule,
    private val parent: QualifiedName
) : BaseMemberScope() {

    /**
     * Special names yield null, and so do packages the collector reports as empty. addIfNotNull
     * drops both.
     */
    protected fun loadClassInfo(value: SimpleName): PackageView? =
        if (value.isSpecial()) null
        else parent.child(value).let { collector.getPackage(it) }.takeUnless { it.isEmpty() }

    override fun getContributedDeclarations(
        kind: KindFilter,
        function: (SimpleName) -> Boolean
    ): Collection<Declaration> = when {
        // Returns nothing when the filter rejects packages, or when parent is the root and
        // top-level packages are excluded.
        !kind.acceptsKinds(KindFilter.packagesMask()) -> ListFactory.emptyList()
        parent.isRoot() &&
            KindExclusion.TopLevelPackages.instance in kind.excludes() -> ListFactory.emptyList()
        else -> {
            val subPackages = collector.getSubPackages(parent, function)
            val result = ArrayList<Declaration>(subPackages.size)
            for (subPackage in subPackages) {
                val name = subPackage.shortName()
                // The filter is applied again to each short name, so any sub-package the collector
                // returns despite the filter is still dropped.
                if (function(name)) {
                    CollectionUtils.addIfNotNull(result, loadClassInfo(name))
                }
            }
            result
        }
    }

    override fun getClassifierNames(): Set<SimpleName> = SetFactory.emptySet()

    override fun toString() = "subpackages of $parent from $collector"
}
