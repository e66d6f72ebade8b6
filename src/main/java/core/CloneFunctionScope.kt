/*
 * Gives its owner class one declared function named clone that returns the built-ins' Any type,
 * with OPEN modality and PROTECTED visibility; computeFunctions builds a new declaration on each
 * call.
 */
package core

class CloneFunctionScope(strings: StorageManager, url: ClassDeclaration) : FixedFunctionsScope(strings, url) {
    companion object {
        val cloneValue: SymbolName = SymbolName.identifier("clone")
    }
    override fun computeFunctions(): List<FunctionDeclaration> {
        val cloneFunction: FunctionDeclarationImpl = FunctionDeclarationImpl.create(ownerClass() as Declaration, RuleSet.empty(), cloneValue, CallableDeclaration.Kind.DECLARATION, SourceInfo.NONE)
        cloneFunction.initialize(null, ownerClass().thisReceiver, emptyList(), emptyList(), emptyList(), DeclarationUtils.builtInsOf(ownerClass() as Declaration).anyType() as SimpleType, Modality.OPEN, Visibilities.PROTECTED)
        return listOf(cloneFunction)
    }
}
