/*
 * Process-wide static settings for animation loading: per-thread section profiling gated by the
 * enabled flag, and lazily built singletons for the network fetcher and its disk cache. getFetcher
 * builds its fetcher on top of getNetworkCache, so the cache settings must be in place before the
 * first fetch.
 */
package o;

import android.content.Context;

import java.io.File;

public class AnimationConfig {
    private static FetchHandler listener = null;
    private static volatile NetworkFetcher fetcher = null;
    private static volatile NetworkCache networkCache;
    private static CacheDirProvider cacheDirFactory;
    private static UpdateMode mode = UpdateMode.AUTOMATIC;
    private static boolean networkCacheEnabled = true;
    public static boolean traceEnabled = false;
    private static boolean enabled = false;
    private static boolean profilingEnabled = true;
    private static ThreadLocal<SectionProfiler> threadLocalProfiler;

    public static void beginSection(String section) {
        if (enabled) {
            getProfiler().beginSection(section);
        }
    }

    public static float endSection(String section) {
        // When profiling is off, nothing is measured and the reported duration is 0.
        float duration = 0.0f;
        if (enabled) {
            duration = getProfiler().endSection(section);
        }
        return duration;
    }

    /**
     * Each thread gets its own profiler, created on first use, so a section begun on one thread
     * must be ended on that same thread.
     */
    private static SectionProfiler getProfiler() {
        SectionProfiler profiler = threadLocalProfiler.get();
        if (profiler == null) {
            profiler = new SectionProfiler();
            threadLocalProfiler.set(profiler);
        }
        return profiler;
    }

    /**
     * Double-checked lazy init: the volatile read skips locking once built, and the second read
     * inside the lock stops two threads from both creating a fetcher.
     */
    public static NetworkFetcher getFetcher(final Context context) {
        NetworkFetcher result = fetcher;
        if (result == null) {
            synchronized (NetworkFetcher.class) {
                result = fetcher;
                if (result == null) {
                    FetchHandler networkFetcher = listener;
                    if (networkFetcher == null) {
                        networkFetcher = new DefaultFetchHandler();
                    }
                    // The cache handed over here is null when network caching is turned off.
                    fetcher = new NetworkFetcher(getNetworkCache(context), networkFetcher);
                    result = fetcher;
                }
            }
        }
        return result;
    }

    public static NetworkCache getNetworkCache(final Context context) {
        if (!networkCacheEnabled) {
            return null;
        }
        // Only the application context is captured by the default directory provider, so the cache
        // never holds on to a shorter-lived context.
        final Context appContext = context.getApplicationContext();
        NetworkCache cache = networkCache;
        if (cache == null) {
            synchronized (NetworkCache.class) {
                cache = networkCache;
                if (cache == null) {
                    CacheDirProvider factory = cacheDirFactory;
                    if (factory == null) {
                        factory = () -> {
                            return new File(appContext.getCacheDir(), "lottie_network_cache");
                        };
                    }
                    networkCache = new NetworkCache(factory);
                    cache = networkCache;
                }
            }
        }
        return cache;
    }

    public static boolean isProfilingEnabled() {
        return profilingEnabled;
    }

    public static UpdateMode getMode() {
        return mode;
    }
}
