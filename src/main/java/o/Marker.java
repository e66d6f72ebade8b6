/*
 * Marker interface that adds no members to Base.
 */
package o;

public interface Marker extends Base
{
}
