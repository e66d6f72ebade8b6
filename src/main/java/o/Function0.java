/*
 * Read-only model of a class-like declaration: its qualified name, origin, fields, constructors,
 * methods, record components, supertypes, permitted types, inner and outer classes, and kind flags
 * such as interface, enum, record or sealed. It combines ClassifierModel, ModifierListOwner and
 * FloatCompanionObject.
 */
package o;

import java.util.Collection;

public interface Function0 extends ClassifierModel, ModifierListOwner, FloatCompanionObject {
    Collection<FieldModel> getFields();

    QualifiedName getQualifiedName();

    Collection<RecordComponentModel> getRecordComponents();

    Collection<ConstructorModel> getConstructors();

    OriginKind getOriginKind();

    Collection<DefaultConstructorMarker> getInnerClassNames();

    Function0 getOuterClass();

    Collection<Function3> getMethods();

    Collection<BooleanCompanionObject> getSupertypes();

    Collection<BooleanCompanionObject> getPermittedTypes();

    boolean isInterface();

    boolean isAnnotationType();

    boolean isEnum();

    boolean isRecord();

    boolean isSealed();

    boolean hasDefaultConstructor();
}
