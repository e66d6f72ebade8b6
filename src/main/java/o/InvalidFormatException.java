/*
 * A typed, cached flag value. get() resolves it from a content-provider or shared-preferences
 * source, then from a fallback source, then from the default, applies the override lookup and
 * caches the result. A shared generation counter makes every cache stale at once: sources receive
 * incrementGeneration as their change callback, and init bumps the counter when it installs a new
 * environment. init must run before the first get, and subclasses turn raw stored values into
 * typed ones through parse.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class InvalidFormatException {
    public static final int MARKER;
    private static final Object sLock;
    private static volatile FlagEnvironment sProvider;
    private final boolean valid;
    private static final AtomicInteger sGeneration;
    private static final AtomicReference sCache;
    private static final InvalidDefinitionException sPlaceholder;
    final FlagConfig config;
    private final Object defaultValue;
    /**
     * Starts at -1, below the shared counter's initial 0, so the first get always loads.
     */
    private volatile int generation;
    final String name;
    /**
     * The last resolved value, tagged by generation with the counter value it was loaded under.
     */
    private volatile Object value;

    static {
        MARKER = 0;
        sLock = new Object();
        sCache = new AtomicReference<>();
        LookupStatus status = LookupStatus.INITIAL;
        sPlaceholder = new InvalidDefinitionException(status, null);
        sGeneration = new AtomicInteger();
    }

    /**
     * Only a config with a content-provider URI is accepted, and any other config throws
     * IllegalArgumentException.
     */
    InvalidFormatException(FlagConfig config, String flagName, Object defaultValue, boolean dynamicFlag, IgnoredPropertyException ignoredPropertyException) {
        this.generation = -1;
        if (config.contentProviderUri != null) {
            this.config = config;
            this.name = flagName;
            this.defaultValue = defaultValue;
            this.valid = true;
            return;
        }
        throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
    }

    /**
     * Makes every cached flag stale, so each instance reloads on its next get.
     */
    public static void incrementGeneration() {
        sGeneration.incrementAndGet();
    }

    abstract Object parse(Object v);

    /**
     * Once a provider exists, this returns at once, even for a different context. Otherwise it
     * prefers the application context, clears the cached source instances so they rebuild for the
     * new context, installs the new environment and bumps the generation.
     */
    public static void init(Context context) {
        if (sProvider == null) {
            synchronized (sLock) {
                if (sProvider == null) {
                    synchronized (sLock) {
                        FlagEnvironment provider = sProvider;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (provider == null || provider.getContext() != context) {
                            ContentProviderFlagSource.clearInstances();
                            SharedPrefsFlagSource.clearInstances();
                            FallbackFlagSource.clearInstance();
                            sProvider = new DefaultFlagEnvironment(context, SupplierCache.wrap(new OverridesLoader(context)));
                            sGeneration.incrementAndGet();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored flag name, which serves as the lookup key in the primary source.
     */
    public final String getFlagName() {
        String str = this.config.prefix;
        return this.name;
    }

    public final Object get() {
        if (!this.valid && this.name == null) {
            throw new NullPointerException("flagName must not be null");
        }
        // The counter is read once so the loaded value is tagged with the generation it was loaded
        // for. If the counter is bumped during loading, the value stays stale and the next get
        // reloads.
        int currentGeneration = sGeneration.get();
        if (this.generation < currentGeneration) {
            synchronized (this) {
                // Checking again under the lock stops threads that waited on it from repeating a
                // load another thread just finished.
                if (this.generation < currentGeneration) {
                    Object result;
                    FlagEnvironment provider = sProvider;
                    if (provider == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    FlagSource freshProvider;
                    FlagConfig config = this.config;
                    boolean baseOption = config.baseOption;
                    if (config.contentProviderUri != null) {
                        // When the provider is not reachable there is no primary source, and
                        // lookup falls through to the fallback.
                        if (ProviderAvailability.isAvailable(provider.getContext(), this.config.contentProviderUri)) {
                            boolean providerOption = this.config.providerOption;
                            freshProvider = ContentProviderFlagSource.getInstance(provider.getContext().getContentResolver(), this.config.contentProviderUri, InvalidFormatException::incrementGeneration);
                        } else {
                            freshProvider = null;
                        }
                    } else {
                        Context context = provider.getContext();
                        String namespace = this.config.namespace;
                        freshProvider = SharedPrefsFlagSource.getInstance(context, null, InvalidFormatException::incrementGeneration);
                    }
                    Object raw;
                    // A missing raw value and a parse that returns null both count as no value.
                    if (freshProvider != null && (raw = freshProvider.getValue(getFlagName())) != null) {
                        result = parse(raw);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        FlagConfig config2 = this.config;
                        // With skipFallback set, lookup goes straight to the default.
                        if (!config2.skipFallback) {
                            InvalidNullException fallbackHandler = config2.fallbackHandler;
                            FallbackFlagSource fallbackSource = FallbackFlagSource.getInstance(provider.getContext());
                            FlagConfig config3 = this.config;
                            String key;
                            if (config3.skipFallback) {
                                key = null;
                            } else {
                                String fallbackPrefix = config3.fallbackPrefix;
                                key = name;
                            }
                            // The fallback source is keyed by the plain flag name.
                            String fallbackValue = fallbackSource.getValue(key);
                            if (fallbackValue != null) {
                                result = parse(fallbackValue);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            result = defaultValue;
                        }
                    }
                    // When the override lookup is valid, its answer replaces what was found above.
                    // A header value is parsed, and no header means the default, even if a source
                    // had a value.
                    MismatchedInputException overrides = (MismatchedInputException) provider.getOverridesSupplier().get();
                    if (overrides.isValid()) {
                        OverrideLookup lookup = (OverrideLookup) overrides.getValue();
                        FlagConfig config4 = this.config;
                        Uri uri = config4.contentProviderUri;
                        String header = lookup.getHeaderValue(uri, null, config4.prefix, name);
                        if (header == null) {
                            result = defaultValue;
                        } else {
                            result = parse(header);
                        }
                    }
                    // value is written before generation, and both are volatile. A lock-free
                    // reader that sees the new generation therefore also sees the new value.
                    this.value = result;
                    this.generation = currentGeneration;
                }
            }
        }
        // Read outside the lock, so once a load has finished, later callers return the cached
        // value without synchronizing.
        return this.value;
    }
}
