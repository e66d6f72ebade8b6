/*
 * Singleton provider that returns whatever ValueFactory.create produces; the private constructor
 * limits it to INSTANCE.
 */
package o;

public final class ValueUnwrapper implements ValueProvider {
    public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

    @Override
    public final Object provide() {
        SharedState state = SharedStateHolder.state;
        return ValueFactory.create();
    }

    private ValueUnwrapper() {
    }
}
