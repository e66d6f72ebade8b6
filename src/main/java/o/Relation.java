/*
 * Marker interface that adds no members to Constraint.
 */
package o;

public interface Relation extends Constraint
{
}
