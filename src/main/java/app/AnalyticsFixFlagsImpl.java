/*
 * Exposes one boolean configuration flag, created under the measurement package's config namespace
 * with false as its default, and unboxes it on each read.
 */
package app;

public final class AnalyticsFixFlagsImpl implements AnalyticsFixFlags {
    public static final ConfigFlag updateWithAnalyticsFixFlag = new FlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"))
            .configure().createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean updateWithAnalyticsFix() {
        return ((Boolean) updateWithAnalyticsFixFlag.get()).booleanValue();
    }
}
