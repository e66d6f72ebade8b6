/*
 * Declares each measurement setting as a static ConfigEntry with a key and a literal value, all
 * built from one ConfigBuilder over a single provider namespace. It exposes these settings through
 * the ConfigValues getters. The entries are created once, when the class is initialized. Every
 * getter calls read() on its entry on each call and casts the result, so no value is cached in
 * this class. A getter's cast has to match the factory used for its entry: String for stringEntry
 * and Long for longEntry.
 */
package o;

public final class MeasurementConfig implements ConfigValues {

    /**
     * Field order differs from the order in the static block; being final, each field is assigned
     * there exactly once.
     */
    public static final ConfigEntry adIdCacheTime;
    public static final ConfigEntry maxBundlesPerIteration;
    public static final ConfigEntry configCacheTime;
    public static final ConfigEntry logTag;
    public static final ConfigEntry configUrlAuthority;
    public static final ConfigEntry configUrlScheme;
    public static final ConfigEntry debugUploadInterval;
    public static final ConfigEntry experimentMaxIds;
    public static final ConfigEntry lifetimevalueMaxCurrencyTracked;
    public static final ConfigEntry storeMaxStoredEventsPerApp;
    public static final ConfigEntry alarmManagerMinimumInterval;
    public static final ConfigEntry audienceFilterResultMaxCount;
    public static final ConfigEntry minimumDelay;
    public static final ConfigEntry monitoringSamplePeriodMillis;
    public static final ConfigEntry realtimeUploadInterval;
    public static final ConfigEntry refreshBlacklistedConfigInterval;
    public static final ConfigEntry configCacheTimeService;
    public static final ConfigEntry serviceClientIdleDisconnectMillis;
    public static final ConfigEntry logTagService;
    public static final ConfigEntry staleDataDeletionInterval;
    public static final ConfigEntry sdkAttributionCacheTtl;
    public static final ConfigEntry redactionAppInstanceIdTtl;
    public static final ConfigEntry backoffPeriod;
    public static final ConfigEntry initialUploadDelayTime;
    public static final ConfigEntry interval;
    public static final ConfigEntry maxBundleSize;
    public static final ConfigEntry maxBundles;
    public static final ConfigEntry maxConversionsPerDay;
    public static final ConfigEntry maxErrorEventsPerDay;
    public static final ConfigEntry maxEventsPerBundle;
    public static final ConfigEntry maxEventsPerDay;
    public static final ConfigEntry maxPublicEventsPerDay;
    public static final ConfigEntry maxQueueTime;
    public static final ConfigEntry maxRealtimeEventsPerDay;
    public static final ConfigEntry maxBatchSize;
    public static final ConfigEntry retryCount;
    public static final ConfigEntry retryTime;
    public static final ConfigEntry url;
    public static final ConfigEntry windowInterval;

    static {
        // Every entry comes from this one builder, so all keys are read under the same namespace,
        // and withDefaults() is applied before any entry exists.
        ConfigBuilder withDefaults = new ConfigBuilder(ConfigProvider.forNamespace("com.google.android.gms.measurement")).withDefaults();
        adIdCacheTime = withDefaults.longEntry("measurement.ad_id_cache_time", 10_000);
        maxBundlesPerIteration = withDefaults.longEntry("measurement.max_bundles_per_iteration", 100);
        // 86_400_000 is 24 × 3_600_000; monitoringSamplePeriodMillis and staleDataDeletionInterval
        // use the same literal.
        configCacheTime = withDefaults.longEntry("measurement.config.cache_time", 86_400_000);
        // The three stringEntry values are read back through String casts in
        // getConfigUrlAuthority, getConfigUrlScheme and getUrl; logTag and logTagService have no
        // getter in this class.
        logTag = withDefaults.stringEntry("measurement.log_tag", "FA");
        configUrlAuthority = withDefaults.stringEntry("measurement.config.url_authority", "app-measurement.com");
        configUrlScheme = withDefaults.stringEntry("measurement.config.url_scheme", "https");
        debugUploadInterval = withDefaults.longEntry("measurement.upload.debug_upload_interval", 1000);
        lifetimevalueMaxCurrencyTracked = withDefaults.longEntry("measurement.lifetimevalue.max_currency_tracked", 4);
        storeMaxStoredEventsPerApp = withDefaults.longEntry("measurement.store.max_stored_events_per_app", 100_000);
        experimentMaxIds = withDefaults.longEntry("measurement.experiment.max_ids", 50);
        audienceFilterResultMaxCount = withDefaults.longEntry("measurement.audience.filter_result_max_count", 200);
        alarmManagerMinimumInterval = withDefaults.longEntry("measurement.alarm_manager.minimum_interval", 60_000);
        minimumDelay = withDefaults.longEntry("measurement.upload.minimum_delay", 500);
        monitoringSamplePeriodMillis = withDefaults.longEntry("measurement.monitoring.sample_period_millis", 86_400_000);
        realtimeUploadInterval = withDefaults.longEntry("measurement.upload.realtime_upload_interval", 10_000);
        // 604_800_000 is 7 × 86_400_000; sdkAttributionCacheTtl uses the same literal.
        refreshBlacklistedConfigInterval = withDefaults.longEntry("measurement.upload.refresh_blacklisted_config_interval", 604_800_000);
        configCacheTimeService = withDefaults.longEntry("measurement.config.cache_time.service", 3_600_000);
        // The key names milliseconds, so 5000 reads as five seconds.
        serviceClientIdleDisconnectMillis = withDefaults.longEntry("measurement.service_client.idle_disconnect_millis", 5000);
        logTagService = withDefaults.stringEntry("measurement.log_tag.service", "FA-SVC");
        staleDataDeletionInterval = withDefaults.longEntry("measurement.upload.stale_data_deletion_interval", 86_400_000);
        sdkAttributionCacheTtl = withDefaults.longEntry("measurement.sdk.attribution.cache.ttl", 604_800_000);
        // 7_200_000 is twice the 3_600_000 used by configCacheTimeService, interval and
        // windowInterval.
        redactionAppInstanceIdTtl = withDefaults.longEntry("measurement.redaction.app_instance_id.ttl", 7_200_000);
        backoffPeriod = withDefaults.longEntry("measurement.upload.backoff_period", 43_200_000);
        initialUploadDelayTime = withDefaults.longEntry("measurement.upload.initial_upload_delay_time", 15_000);
        interval = withDefaults.longEntry("measurement.upload.interval", 3_600_000);
        // maxBundleSize and maxBatchSize share the value 65536, which is 2^16, but each is looked
        // up by its own key.
        maxBundleSize = withDefaults.longEntry("measurement.upload.max_bundle_size", 65536);
        maxBundles = withDefaults.longEntry("measurement.upload.max_bundles", 100);
        maxConversionsPerDay = withDefaults.longEntry("measurement.upload.max_conversions_per_day", 500);
        maxErrorEventsPerDay = withDefaults.longEntry("measurement.upload.max_error_events_per_day", 1000);
        maxEventsPerBundle = withDefaults.longEntry("measurement.upload.max_events_per_bundle", 1000);
        maxEventsPerDay = withDefaults.longEntry("measurement.upload.max_events_per_day", 100_000);
        maxPublicEventsPerDay = withDefaults.longEntry("measurement.upload.max_public_events_per_day", 50_000);
        // 2_419_200_000 is 4 × 604_800_000 and exceeds Integer.MAX_VALUE (2_147_483_647), so it
        // needs the L suffix; every other literal here fits in an int.
        maxQueueTime = withDefaults.longEntry("measurement.upload.max_queue_time", 2_419_200_000L);
        maxRealtimeEventsPerDay = withDefaults.longEntry("measurement.upload.max_realtime_events_per_day", 10);
        maxBatchSize = withDefaults.longEntry("measurement.upload.max_batch_size", 65536);
        retryCount = withDefaults.longEntry("measurement.upload.retry_count", 6);
        // 1_800_000 is half of the 3_600_000 interval.
        retryTime = withDefaults.longEntry("measurement.upload.retry_time", 1_800_000);
        url = withDefaults.stringEntry("measurement.upload.url", "https://app-measurement.com/a");
        windowInterval = withDefaults.longEntry("measurement.upload.window_interval", 3_600_000);
    }

    /**
     * Each long getter unboxes the cast result, so a null from read() throws NullPointerException
     * and a value of another type throws ClassCastException.
     */
    @Override
    public long getMaxBatchSize() {
        return (Long) maxBatchSize.read();
    }

    /**
     * Returns the String exactly as read, with no null or empty check here.
     */
    @Override
    public String getConfigUrlAuthority() {
        return (String) configUrlAuthority.read();
    }

    @Override
    public long getRetryTime() {
        return (Long) retryTime.read();
    }

    @Override
    public long getWindowInterval() {
        return (Long) windowInterval.read();
    }

    @Override
    public String getConfigUrlScheme() {
        return (String) configUrlScheme.read();
    }

    @Override
    public long getMaxBundlesPerIteration() {
        return (Long) maxBundlesPerIteration.read();
    }

    /**
     * Same String cast as the other two string getters; the value is not parsed or validated here.
     */
    @Override
    public String getUrl() {
        return (String) url.read();
    }

    @Override
    public long getAdIdCacheTime() {
        return (Long) adIdCacheTime.read();
    }

    @Override
    public long getConfigCacheTime() {
        return (Long) configCacheTime.read();
    }

    @Override
    public long getLifetimevalueMaxCurrencyTracked() {
        return (Long) lifetimevalueMaxCurrencyTracked.read();
    }

    @Override
    public long getMinimumDelay() {
        return (Long) minimumDelay.read();
    }

    @Override
    public long getExperimentMaxIds() {
        return (Long) experimentMaxIds.read();
    }

    @Override
    public long getStoreMaxStoredEventsPerApp() {
        return (Long) storeMaxStoredEventsPerApp.read();
    }

    @Override
    public long getAlarmManagerMinimumInterval() {
        return (Long) alarmManagerMinimumInterval.read();
    }

    @Override
    public long getDebugUploadInterval() {
        return (Long) debugUploadInterval.read();
    }

    /**
     * Returned as a long even though the literal 6 fits an int; a caller that needs an int must
     * narrow it.
     */
    @Override
    public long getRetryCount() {
        return (Long) retryCount.read();
    }

    @Override
    public long getMaxRealtimeEventsPerDay() {
        return (Long) maxRealtimeEventsPerDay.read();
    }

    @Override
    public long getAudienceFilterResultMaxCount() {
        return (Long) audienceFilterResultMaxCount.read();
    }

    @Override
    public long getServiceClientIdleDisconnectMillis() {
        return (Long) serviceClientIdleDisconnectMillis.read();
    }

    @Override
    public long getMonitoringSamplePeriodMillis() {
        return (Long) monitoringSamplePeriodMillis.read();
    }

    @Override
    public long getStaleDataDeletionInterval() {
        return (Long) staleDataDeletionInterval.read();
    }

    @Override
    public long getRealtimeUploadInterval() {
        return (Long) realtimeUploadInterval.read();
    }

    /**
     * Shares the 3_600_000 literal with getWindowInterval and getConfigCacheTime's service
     * counterpart, but each reads its own entry.
     */
    @Override
    public long getInterval() {
        return (Long) interval.read();
    }

    @Override
    public long getRedactionAppInstanceIdTtl() {
        return (Long) redactionAppInstanceIdTtl.read();
    }

    @Override
    public long getSdkAttributionCacheTtl() {
        return (Long) sdkAttributionCacheTtl.read();
    }

    @Override
    public long getBackoffPeriod() {
        return (Long) backoffPeriod.read();
    }

    @Override
    public long getInitialUploadDelayTime() {
        return (Long) initialUploadDelayTime.read();
    }

    @Override
    public long getRefreshBlacklistedConfigInterval() {
        return (Long) refreshBlacklistedConfigInterval.read();
    }

    @Override
    public long getMaxConversionsPerDay() {
        return (Long) maxConversionsPerDay.read();
    }

    /**
     * Pairs with getMaxBundlesPerIteration; both entries use 100 but come from separate keys.
     */
    @Override
    public long getMaxBundles() {
        return (Long) maxBundles.read();
    }

    @Override
    public long getMaxBundleSize() {
        return (Long) maxBundleSize.read();
    }

    /**
     * maxErrorEventsPerDay and maxEventsPerBundle both use 1000, read through separate entries.
     */
    @Override
    public long getMaxErrorEventsPerDay() {
        return (Long) maxErrorEventsPerDay.read();
    }

    @Override
    public long getMaxEventsPerBundle() {
        return (Long) maxEventsPerBundle.read();
    }

    @Override
    public long getMaxEventsPerDay() {
        return (Long) maxEventsPerDay.read();
    }

    /**
     * Reads the only entry whose literal needs a long, through the same Long cast and unboxing as
     * the other getters.
     */
    @Override
    public long getMaxQueueTime() {
        return (Long) maxQueueTime.read();
    }

    /**
     * 50_000 is half of the 100_000 used for maxEventsPerDay.
     */
    @Override
    public long getMaxPublicEventsPerDay() {
        return (Long) maxPublicEventsPerDay.read();
    }

}
