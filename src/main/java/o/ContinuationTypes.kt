/*
 * Converts a function type into a variant that takes one extra trailing parameter and returns
 * nullable Any, using a synthetic generic interface built once at file load. The descriptor block
 * sets the interface's attributes and its single type parameter before its type constructor is
 * created, and the conversion then reuses that constructor.
 */
package o

import java.util.ArrayList

// Synthetic descriptor of an abstract public interface with a single contravariant type parameter T.
private val continuationDescriptor: EditableClassDescriptor =
    EditableClassDescriptor(
        EmptyPackageFragment(ErrorEntities.shared.errorModule(), CoroutineNames.COROUTINES_PACKAGE) as ContainingDeclaration,
        DeclarationKind.INTERFACE,
        false,
        false,
        CoroutineNames.CONTINUATION_INTERFACE.shortName(),
        SourceInfo.NONE,
        UnlockedStorage.NO_LOCKS
    ).apply {
        setModality(ModalityKind.ABSTRACT)
        setVisibility(VisibilityKinds.PUBLIC)
        setTypeParameters(
            CollectionHelpers.listOf(
                TypeParameterDescriptors.createWithDefaultBound(
                    this as ContainingDeclaration,
                    AnnotationSet.factory.empty(),
                    false,
                    VarianceKind.IN_VARIANCE,
                    SimpleName.identifier("T"),
                    0,
                    UnlockedStorage.NO_LOCKS
                )
            )
        )
        // Creates the type constructor that toRuntimeFunctionType reads through
        // getTypeConstructor; it runs after setTypeParameters, so the constructor is made once the
        // parameter list is set.
        createTypeConstructor()
    }

// Rebuilds a function type with one extra trailing parameter typed by the synthetic interface above,
// parameterized by the original return type; the new function returns the nullable Any type.
fun toRuntimeFunctionType(functionType: SimpleTypeNode): TypeNode {
    // The function type is checked before its receiver, context receivers, parameters and return
    // type are read from it.
    FunctionTypes.checkFunctionType(functionType)
    val builtIns = TypeUtilities.builtIns(functionType)
    val annotations = functionType.annotations()
    val receiverType = FunctionTypes.receiverType(functionType)
    val contextReceiverTypes: List<SimpleTypeNode> = FunctionTypes.contextReceiverTypes(functionType)
    val parameterArguments: Iterable<TypeArgument> = FunctionTypes.valueParameterArguments(functionType)
    // Only the parameter types are kept, with their projection information dropped.
    val parameterTypes = ArrayList<TypeNode>(CollectionHelpers.collectionSizeOrDefault(parameterArguments, 10))
    for (argument in parameterArguments) {
        parameterTypes.add(argument.type())
    }
    // For (Int) -> String, this builds the interface type with the single argument String.
    val continuationType = SimpleTypes.simpleType(
        TypeAttributeSet.registry.empty(),
        continuationDescriptor.getTypeConstructor(),
        CollectionHelpers.listOf(TypeUtilities.asProjection(FunctionTypes.returnType(functionType))),
        false
    )
    // The new parameter list is the old one plus the interface type, so (Int) -> String becomes
    // (Int, interface<String>) -> Any?, and the input's nullability is copied over.
    return FunctionTypes.createFunctionType(
        builtIns,
        annotations,
        receiverType,
        contextReceiverTypes,
        CollectionHelpers.plus(parameterTypes, continuationType),
        null,
        TypeUtilities.builtIns(functionType).nullableAnyType()
    ).withNullability(functionType.isMarkedNullable())
}
