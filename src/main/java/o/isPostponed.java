/*
 * Declares an empty marker interface, so implementing it adds no methods or behavior.
 */
package o;

public interface isPostponed {
}
