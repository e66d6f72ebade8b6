/*
 * Function member tied to one property, with a flag for default accessors.
 */
package common;

public interface PropertyAccessor extends FunctionMember {
    PropertyDeclaration getProperty();

    boolean isDefault();
}
