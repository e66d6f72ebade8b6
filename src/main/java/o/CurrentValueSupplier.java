package o;

public final class CurrentValueSupplier implements ValueSupplier {
    public static final CurrentValueSupplier INSTANCE = new CurrentValueSupplier();

    @Override
    public final Object supply() {
        // Reads the shared source before taking the stored value.
        SourceHandle source = SharedSources.DEFAULT_SOURCE;
        return StoredValues.current();
    }

    private CurrentValueSupplier() {
    }
}
