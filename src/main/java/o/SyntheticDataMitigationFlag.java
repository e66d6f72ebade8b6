/*
 * FlagValue backed by a static config flag read under the key
 * measurement.collection.synthetic_data_mitigation, with a default of false.
 */
package o;

public final class SyntheticDataMitigationFlag implements FlagValue {
    public static final ConfigFlag SYNTHETIC_DATA_MITIGATION = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .configure().read("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean read() {
        // The unboxing requires the flag's value to be a Boolean.
        return ((Boolean) SYNTHETIC_DATA_MITIGATION.read()).booleanValue();
    }
}
