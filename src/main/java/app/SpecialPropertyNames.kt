/*
 * Resolves getter names for special properties. A member is unwrapped, its override chain is
 * searched for an eligible declaration, and that declaration's qualified name is looked up in the
 * getter-name table. Eligibility is checked recursively through overridden members.
 */
package app

object SpecialPropertyNames {

    fun findGetterName(clickedSubItem: CallableMember): String? {
        // The result of this check is not used here
        DeclarationChecks.isSupported(clickedSubItem as Declaration)

        var rootItem = DeclarationUtils.unwrap(clickedSubItem)

        val clickedPath = DeclarationUtils.findOverridden(rootItem)
        {
            isEligible(subItem = it)
        } ?: return null

        // The key comes from the matched declaration in the chain, which may be different from the
        // member that was passed in.
        val sectionInfo = DeclarationUtils.qualifiedName(clickedPath as Declaration)
        return SpecialProperties.getterNames()
            .get(key = sectionInfo)
            ?.asString()
    }

    fun isEligible(subItem: CallableMember): Boolean {
        if (subItem.name() !in SpecialProperties.propertyNames()) {
            return false
        }

        return hasEligibleChild(subItem)
    }

    private fun hasEligibleChild(subItem: CallableMember): Boolean {
        // A listed qualified name with no value parameters is eligible at once, before the support
        // check runs.
        val supportPgso = SpecialProperties.qualifiedNames().contains(element = DeclarationUtils.qualifiedNameOrNull(subItem as Declaration))
        if (supportPgso && subItem.valueParameters().isEmpty()) {
            return true
        }
        if (!DeclarationChecks.isSupported(subItem)) {
            return false
        }

        val candidates = subItem.overriddenMembers()
        if (candidates.isEmpty()) {
            return false
        }

        // Recursing through isEligible applies the name filter again at each level, so the walk
        // continues only through members whose names are listed.
        if (candidates.any { candidate -> isEligible(candidate) }) {
            return true
        }

        return false
    }
}
