/*
 * Marker subtype of BaseContract that declares no members of its own.
 */
package o;

public interface ExtendedContract extends BaseContract {
}
