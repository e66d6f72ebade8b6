/*
 * Marker interface joining Function2 and CharCompanionObject, adding no members.
 */
package o;

public interface CharFunction2 extends Function2, CharCompanionObject {
}
