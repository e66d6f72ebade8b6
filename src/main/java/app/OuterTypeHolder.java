package app;

/**
 * Adds access to an outer type on top of both parent interfaces.
 */
public interface OuterTypeHolder extends BaseElement, ElementGroup
{
    OuterType getOuterType();
}
