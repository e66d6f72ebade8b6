/*
 * Exposes one remote flag, created with value true, as a BooleanFlag whose isEnabled reads and
 * unboxes the flag's current value.
 */
package o;

public final class CollectionFlags implements BooleanFlag {
    public static final RemoteFlag LOG_EVENT_AND_BUNDLE_V2 = new FlagBuilder(FlagUris.of("com.google.android.gms.measurement")).prepare().create("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) LOG_EVENT_AND_BUNDLE_V2.get();
    }
}
