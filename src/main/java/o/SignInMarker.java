/*
 * Deprecated empty interface with no methods, used only as a type.
 */
package o;

@Deprecated
public interface SignInMarker {
}
