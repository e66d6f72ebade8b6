/*
 * Matches function members against a table of special signatures. A name check runs first, and
 * only then is the override chain searched for a member whose signature is in the table.
 */
package app

object SpecialFunctions :
    SpecialSignatures() {

    private fun isReloadable(nestedPath: CallableMember): Boolean {
        return SignatureUtils.signatureOf(nestedPath as CallableDeclaration) in SpecialSignatures.signatures()
    }

    @JvmStatic
    fun asReloadable(descendant: FunctionMember): FunctionMember? {
        val adapter = SpecialFunctions
        if (!adapter.isListed(descendant.name())) {
            return null
        }

        // Searches the override chain with the signature test as predicate. A null result passes
        // through the nullable cast.
        return DeclarationUtils.findOverridden(descendant)
        {
            isReloadable(it)
        } as FunctionMember?
    }

    fun isListed(nestedPath: Identifier): Boolean =
        SpecialSignatures.functionNames().contains(element = nestedPath)

    @JvmStatic
    fun findEntry(clickedSubItem: CallableMember): SpecialSignatures.Entry? {
        if (!SpecialSignatures.functionNames().contains(element = clickedSubItem.name())) {
            return null
        }

        // The extra type check keeps the cast below from failing on members that are not
        // functions.
        val actionSectionNode = DeclarationUtils.findOverridden(clickedSubItem) {
            it is FunctionMember && isReloadable(it as CallableMember)
        } ?: return null
        // A matched member may still have no signature, and then there is no entry. Otherwise its
        // signature is the key for the entry lookup.
        val refreshHandler = SignatureUtils.signatureOf(actionSectionNode as CallableDeclaration) ?: return null
        return SpecialSignatures.entryFor(tappedData = refreshHandler)
    }
}
