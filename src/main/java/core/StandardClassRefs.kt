/*
 * Builds ClassRef values for standard-library classes by pairing a package from StandardClasses
 * with a simple name. It also offers a helper that inverts a map.
 */
package core

private val javaLangPackage = QualifiedName("java.lang")

/**
 * Built by adding the annotation segment beneath the java.lang name.
 */
private val javaLangAnnotationPackage = javaLangPackage.child(SimpleName.of("annotation"))

/**
 * This helper and the similar ones below pass the given name unchanged to SimpleName.of under one
 * fixed package.
 */
fun kotlinClass(name: String) = ClassRef(StandardClasses.kotlinPackage(), SimpleName.of(name))

// The unsigned counterpart shares the package and is named with a "U" prefix.
fun unsignedClass(type: ClassRef) =
    ClassRef(StandardClasses.kotlinPackage(), SimpleName.of("U" + type.shortName().asString()))

fun reflectClass(name: String) = ClassRef(StandardClasses.reflectPackage(), SimpleName.of(name))

/**
 * Takes the array class's package and appends its short name to the given name; if that short name
 * is Array, the name Int gives IntArray.
 */
fun primitiveArrayClass(name: SimpleName) =
    ClassRef(
        StandardClasses.arrayClass().packageName(),
        SimpleName.of(name.asString() + StandardClasses.arrayClass().shortName().asString())
    )

fun collectionsClass(name: String) = ClassRef(StandardClasses.collectionsPackage(), SimpleName.of(name))

fun rangesClass(name: String) = ClassRef(StandardClasses.rangesPackage(), SimpleName.of(name))

fun annotationClass(name: String) = ClassRef(StandardClasses.annotationPackage(), SimpleName.of(name))

fun coroutinesClass(name: String) = ClassRef(StandardClasses.coroutinesPackage(), SimpleName.of(name))

fun enumsClass(name: String) = ClassRef(StandardClasses.enumsPackage(), SimpleName.of(name))

// Swaps keys and values; for duplicate values the last key wins.
fun <K, V> inverseMap(map: Map<K, V>): Map<V, K> =
    map.entries.associate { (key, value) -> value to key }
