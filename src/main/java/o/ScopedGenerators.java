package o;

public class ScopedGenerators
{
    /**
     * Intermediate base class used with scope-specific implementations;
     * offers one abstract method:
     *
     *    public T generateId(Object forPojo);
     */
    public abstract static class ScopedGenerator<T>
        extends IdGenerator<T>
    {
        /**
         * Scope (type) of the generator; if any.
         */
        protected final Class<?> _scope;

        /**
         * scope may be null when the generator has no scope. canUseFor then matches only
         * null-scoped generators of the same class.
         */
        protected ScopedGenerator(Class<?> scope) {
            _scope = scope;
        }

        @Override
        public final Class<?> getScope() {
            return _scope;
        }

        @Override
        public boolean canUseFor(IdGenerator<?> gen) {
            // Requires the exact same runtime class, so a subclass never matches, and the very
            // same scope Class.
            return (gen.getClass() == getClass()) && (gen.getScope() == _scope);
        }

        @Override
        public abstract T generateId(Object forPojo);
    }

    /**
     * Base class for generators that are not tied to a single scope.
     */
    public abstract static class UnscopedGenerator extends IdGenerator<Object>
    {
    }
    
    /**
     * Scoped generator over {@link Object} values.
     */
    public abstract static class ScopedObjectGenerator
        extends ScopedGenerator<Object>
    {
        private static final long serialVersionUID = 1L;

        public ScopedObjectGenerator(Class<?> scope) {
            super(scope);
        }
    }
}
