/*
 * Marker subtype of PropertyAccessor that PropertyDeclaration.getSetter returns.
 */
package common;

public interface PropertySetter extends PropertyAccessor {
}
