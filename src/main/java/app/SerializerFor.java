/*
 * Singleton ValueProvider whose get returns the result of ValueFactory.create on each call.
 */
package app;

public final class SerializerFor implements ValueProvider {
    public static final SerializerFor INSTANCE = new SerializerFor();

    private SerializerFor() {
    }

    @Override
    public final Object get() {
        ProviderEntry entry = ProviderRegistry.INSTANCE;
        return ValueFactory.create();
    }
}
