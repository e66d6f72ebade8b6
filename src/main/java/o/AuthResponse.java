/*
 * An empty abstract base type with no members, so it cannot be created directly.
 */
package o;

public abstract class AuthResponse {
}
