/*
 * Describes a property as both a variable and a callable member. It exposes accessors, getter,
 * setter, backing and delegate fields, the original declaration, overridden properties and
 * substitution.
 */
package common;

import java.util.Collection;
import java.util.List;

public interface PropertyDeclaration extends VariableDeclaration, CallableMember {
    PropertyDeclaration substitute(Substitution substitution);

    @Override
    Collection<? extends PropertyDeclaration> getOverridden();

    PropertyDeclaration getOriginal();

    FieldDeclaration getDelegateField();

    List<PropertyAccessor> getAccessors();

    PropertyGetter getGetter();

    PropertySetter getSetter();

    FieldDeclaration getBackingField();
}
