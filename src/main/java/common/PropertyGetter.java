/*
 * Marker subtype of PropertyAccessor that PropertyDeclaration.getGetter returns.
 */
package common;

public interface PropertyGetter extends PropertyAccessor {
}
