/*
 * Empty interface with no members. It marks implementing types only.
 */
package common;

public interface Marker {}
