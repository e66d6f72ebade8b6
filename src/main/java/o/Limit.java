package o;

/**
 * Marker interface that adds no members to Expression.
 */
public interface Limit extends Expression
{
}
