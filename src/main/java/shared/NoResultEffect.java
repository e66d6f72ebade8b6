/*
 * Null-object effect: the factory returns one shared instance for any inputs, and apply reports
 * false without touching its target. The unchecked casts only retarget the type parameter of
 * stateless objects.
 */
package shared;

// Effect that never applies anything to its target.
public class NoResultEffect<R> implements ResultEffect<R> {
    static final NoResultEffect<?> INSTANCE = new NoResultEffect<>();
    private static final ResultEffectFactory<?> FACTORY = new Factory<>();

    public static <R> ResultEffectFactory<R> factory() {
        return (ResultEffectFactory<R>) FACTORY;
    }

    public static class Factory<R> implements ResultEffectFactory<R> {
        @Override
        public ResultEffect<R> build(ResultSource experiments, boolean requestDependencyHashes) {
            return (ResultEffect<R>) NoResultEffect.INSTANCE;
        }
    }


    @Override
    public boolean apply(Object target, ResultEffect.Target loadProvider) {
        return false;
    }
}
