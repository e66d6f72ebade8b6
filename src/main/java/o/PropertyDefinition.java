/*
 * Describes a property backed by a single member, which may be a field, a method or a creator
 * parameter, and answers each accessor query by testing that member's runtime type. The static
 * construct factories take the introspector from a MapperConfig and fold a null-handling choice
 * into a SetterInfo.Value. The constructor then substitutes STD_OPTIONAL for missing metadata. A
 * method member counts as a getter with zero parameters and as a setter with exactly one; with any
 * other count it is neither. With a null member, type queries fall back to an unknown type and
 * Object.class, and no wrapper name is returned.
 */
package o;

import java.util.Collections;
import java.util.Iterator;

/**
 * Basic shared class for properties that may come from field,
 * getter, setter or constructor.
 */
public class PropertyDefinition extends BasePropertyDefinition
{
    /**
     * Introspector used to look up the wrapper name; may be null.
     */
    protected final AnnotationIntrospector introspector;
    
    /**
     * Name of this property.
     */
    protected final PropertyName name;

    /**
     * Field, method or creator parameter used as the accessor for
     * this property; may be null.
     */
    protected final AnnotatedMember member;
    
    /**
     * Metadata of this property; never null.
     */
    protected final PropertyMetadata metadata;

    /**
     * Information pertaining to setter-definition, if any
     */
    protected final SetterInfo.Value setterInfo;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    protected PropertyDefinition(AnnotationIntrospector intr, AnnotatedMember member,
            PropertyName name, PropertyMetadata metadata,
            SetterInfo.Value setterInfo)
    {
        introspector = intr;
        this.member = member;
        this.name = name;
        if (metadata == null) { // if we must get default info:
             metadata = PropertyMetadata.STD_OPTIONAL;
        }
        this.metadata = metadata;
        this.setterInfo = setterInfo;
    }

    public static PropertyDefinition construct(MapperConfig<?> config, AnnotatedMember member,
            PropertyName name) {
        // Passes null metadata, which the constructor turns into STD_OPTIONAL, together with EMPTY
        // setter info.
        return construct(config, member, name, null, EMPTY);
    }

    public static PropertyDefinition construct(MapperConfig<?> config, AnnotatedMember member,
            PropertyName name, PropertyMetadata metadata, SetterInfo.Nulls valueNulls)
    {
        // Null and USE_DEFAULTS both share EMPTY; any other choice is wrapped by
        // SetterInfo.Value.construct with null as its second argument.
        SetterInfo.Value setterInfo = ((valueNulls == null) || (valueNulls == SetterInfo.Nulls.USE_DEFAULTS))
                ? EMPTY : SetterInfo.Value.construct(valueNulls, null);
        return new PropertyDefinition(config.getAnnotationIntrospector(), member, name, metadata, setterInfo);
    }

    public static PropertyDefinition construct(MapperConfig<?> config, AnnotatedMember member,
            PropertyName name, PropertyMetadata metadata, SetterInfo.Value setterInfo)
    {
        // setterInfo is stored as given, null included, since the constructor checks only
        // metadata.
        return new PropertyDefinition(config.getAnnotationIntrospector(), member, name, metadata, setterInfo);
    }

    /*
    /**********************************************************
    /* Basic accessor impls
    /**********************************************************
     */

    @Override
    public String getName() {
        // Returns only the simple part of the name; getFullName returns the whole PropertyName.
        return name.getSimpleName();
    }

    @Override
    public PropertyName getFullName() { return name; }

    @Override
    public boolean hasName(PropertyName name) {
        return this.name.equals(name);
    }

    @Override
    public PropertyName getWrapperName() {
        // Without an introspector or a member there is nothing to ask, so null is returned and
        // findWrapperName is never called.
        if (introspector == null || member == null) {
            return null;
        }
        return introspector.findWrapperName(member);
    }
    
    @Override
    public PropertyMetadata getMetadata() { return metadata; }
    
    @Override
    public JavaType getType() {
        if (member == null) {
            // A property with no member reports an unknown type rather than null.
            return TypeFactory.unknownType();
        }
        return member.getType();
    }

    @Override
    public Class<?> getRawPrimaryType() {
        // With no member the raw type falls back to Object.class.
        if (member == null) {
            return Object.class;
        }
        return member.getRawType();
    }
    
    @Override
    public SetterInfo.Value getSetterInfo() {
        return setterInfo;
    }

    @Override
    public boolean hasSetter() {
        // True only when the member is a method with exactly one parameter, as getSetter decides.
        return getSetter() != null;
    }

    @Override
    public boolean hasField() {
        return (member instanceof AnnotatedField);
    }

    @Override
    public boolean hasConstructorParameter() {
        return (member instanceof AnnotatedParameter);
    }

    @Override
    public AnnotatedMethod getGetter() {
        if (member instanceof AnnotatedMethod) {
            AnnotatedMethod m = (AnnotatedMethod) member;
            // only methods without parameters count as getters
            if (m.getParameterCount() == 0) {
                return (AnnotatedMethod) member;
            }
        }
        return null;
    }

    @Override
    public AnnotatedMethod getSetter() {
        if (member instanceof AnnotatedMethod) {
            // Exactly one parameter makes the method a setter, so one method member is never both
            // a getter and a setter.
            if (((AnnotatedMethod) member).getParameterCount() == 1) {
                return (AnnotatedMethod) member;
            }
        }
        return null;
    }

    @Override
    public AnnotatedField getField() {
        return (member instanceof AnnotatedField) ? (AnnotatedField) member : null;
    }

    @Override
    public AnnotatedParameter getConstructorParameter() {
        return (member instanceof AnnotatedParameter) ? (AnnotatedParameter) member : null;
    }

    @Override
    public Iterator<AnnotatedParameter> getConstructorParameters()
    {
        AnnotatedParameter param = getConstructorParameter();
        if (param == null) {
            // A member that is not a creator parameter gives an empty iterator; otherwise the
            // iterator yields that single parameter.
            return TypeNameFormatter.emptyIterator();
        }
        return Collections.singleton(param).iterator();
    }
    
    @Override
    public AnnotatedMember getMember() {
        return member;
    }

    /**
     * Both answers are fixed at false, whatever the metadata holds.
     */
    @Override public boolean isRequired() { return false; }
    @Override public boolean isMarkedIgnored() { return false; }
}
