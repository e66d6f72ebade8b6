/*
 * Adds no members to Accessor, so implementers only mark themselves as Accessors.
 */
package o;

public interface FieldSource extends Accessor {}
