/*
 * Holds the fixed qualified names of annotations this program recognises: ones from the Java
 * standard library, from the org.jetbrains.annotations library and from the Kotlin runtime. It
 * also holds two JVM type descriptors built from those names. Everything is assigned once in the
 * static initializer, and the class is final with only static members.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class AnnotationNames {
    public static final QualifiedName METADATA;
    /**
     * Derived from METADATA in the static block, so it has to be assigned after METADATA there.
     */
    public static final String METADATA_DESC;
    public static final SimpleName VALUE;
    public static final QualifiedName TARGET;
    public static final QualifiedName ELEMENT_TYPE;
    public static final QualifiedName RETENTION;
    public static final QualifiedName RETENTION_POLICY;
    public static final QualifiedName DEPRECATED;
    public static final QualifiedName DOCUMENTED;
    public static final QualifiedName REPEATABLE;
    public static final QualifiedName OVERRIDE;
    public static final QualifiedName JETBRAINS_NOT_NULL;
    public static final QualifiedName JETBRAINS_NULLABLE;
    public static final QualifiedName JETBRAINS_MUTABLE;
    public static final QualifiedName JETBRAINS_READONLY;
    public static final QualifiedName READONLY;
    public static final QualifiedName MUTABLE;
    public static final QualifiedName PURELY_IMPLEMENTS;
    public static final QualifiedName KOTLIN_JVM_INTERNAL;
    public static final QualifiedName SERIALIZED_IR;
    public static final String SERIALIZED_IR_DESC;
    public static final QualifiedName ENHANCED_NULLABILITY;
    public static final QualifiedName ENHANCED_MUTABILITY;

    static {
        METADATA = new QualifiedName("kotlin.Metadata");
        // JVM type descriptor of the metadata annotation
        METADATA_DESC = "L" + JvmTypeName.fromQualifiedName(AnnotationNames.METADATA).getInternalName() + ";";
        // The element name that annotations use for their single default argument.
        VALUE = SimpleName.of("value");
        // Names taken from Class.getName stay equal to the runtime class names. REPEATABLE below
        // is written as a literal string instead.
        TARGET = new QualifiedName(Target.class.getName());
        ELEMENT_TYPE = new QualifiedName(ElementType.class.getName());
        RETENTION = new QualifiedName(Retention.class.getName());
        RETENTION_POLICY = new QualifiedName(RetentionPolicy.class.getName());
        DEPRECATED = new QualifiedName(Deprecated.class.getName());
        DOCUMENTED = new QualifiedName(Documented.class.getName());
        REPEATABLE = new QualifiedName("java.lang.annotation.Repeatable");
        OVERRIDE = new QualifiedName(Override.class.getName());
        JETBRAINS_NOT_NULL = new QualifiedName("org.jetbrains.annotations.NotNull");
        JETBRAINS_NULLABLE = new QualifiedName("org.jetbrains.annotations.Nullable");
        JETBRAINS_MUTABLE = new QualifiedName("org.jetbrains.annotations.Mutable");
        JETBRAINS_READONLY = new QualifiedName("org.jetbrains.annotations.ReadOnly");
        READONLY = new QualifiedName("kotlin.annotations.jvm.ReadOnly");
        MUTABLE = new QualifiedName("kotlin.annotations.jvm.Mutable");
        PURELY_IMPLEMENTS = new QualifiedName("kotlin.jvm.PurelyImplements");
        // A package name, not an annotation. It is the prefix of SERIALIZED_IR and of the two
        // enhanced-type names below.
        KOTLIN_JVM_INTERNAL = new QualifiedName("kotlin.jvm.internal");
        SERIALIZED_IR = new QualifiedName("kotlin.jvm.internal.SerializedIr");
        // JVM type descriptor of the serialized IR annotation
        SERIALIZED_IR_DESC = "L" + JvmTypeName.fromQualifiedName(AnnotationNames.SERIALIZED_IR).getInternalName() + ";";
        ENHANCED_NULLABILITY = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
        ENHANCED_MUTABILITY = new QualifiedName("kotlin.jvm.internal.EnhancedMutability");
    }
}
