/*
 * ValueMatcher whose matches result is decided by isEmptyValue, which subclasses may override.
 */
package core;

public abstract class EmptyValueMatcher
        extends ValueMatcher
{
    @Override
    public boolean matches()
    {
        return isEmptyValue();
    }

    /**
     * The base answer is false, so matches stays false unless a subclass overrides this.
     */
    public boolean isEmptyValue() { return false; }
}
