/*
 * Declares lookups of a type's members by MemberName: the sets of component, field and method
 * names, and the entry or entries behind each name. Empty is a single shared instance that answers
 * every lookup with nothing, returning empty sets, an empty list or null.
 */
package app

import o.DefaultConstructorMarker

interface DeclaredMemberIndex {
    fun getComponentNames(): Set<MemberName>

    /**
     * A null result means no component has that name, which is what Empty returns for every name.
     */
    fun findComponentByName(name: MemberName): ComponentEntry?

    fun getFieldNames(): Set<MemberName>

    fun findFieldByName(name: MemberName): DefaultConstructorMarker?

    fun findMethodsByName(name: MemberName): Collection<MethodEntry>

    fun getMethodNames(): Set<MemberName>

    object Empty : DeclaredMemberIndex {
        override fun findMethodsByName(name: MemberName): List<MethodEntry> = emptyList()

        override fun getFieldNames(): Set<MemberName> = emptySet()

        override fun getMethodNames(): Set<MemberName> = emptySet()

        override fun getComponentNames(): Set<MemberName> = emptySet()

        override fun findFieldByName(name: MemberName): DefaultConstructorMarker? = null

        override fun findComponentByName(name: MemberName): ComponentEntry? = null
    }
}
