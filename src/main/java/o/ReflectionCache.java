/*
 * Holds shared static lookup data: a parameter-type array containing only Bundle, and a map from
 * KClass to Method.
 */
package o;

import android.os.Bundle;

import java.lang.reflect.Method;

import kotlin.reflect.KClass;

public final class ReflectionCache {
    private static final Class<Bundle>[] BUNDLE_PARAM_TYPES = (Class<Bundle>[]) new Class[]{Bundle.class};
    private static final LookupMap<KClass<? extends BundleArgs>, Method> CACHE = new LookupMap<>();

    /**
     * Returns the same array instance on every call, so a change made by one caller is seen by all
     * callers.
     */
    public static final Class<Bundle>[] paramTypes() {
        return BUNDLE_PARAM_TYPES;
    }

    public static final LookupMap<KClass<? extends BundleArgs>, Method> cache() {
        return CACHE;
    }
}
