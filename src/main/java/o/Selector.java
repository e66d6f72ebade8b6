/*
 * A Query subtype that adds no members, so any Selector can be passed wherever a Query is
 * expected.
 */
package o;

public interface Selector extends Query {}
