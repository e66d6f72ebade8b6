/*
 * Loads and caches typefaces for font resources, picking an API 29, API 28 or base factory by SDK
 * level when the class loads. Provider font families first try a named system font, then fall back
 * to a font request whose blocking and timeout depend on honorStrategy; file families go through
 * the factory. Successful loads are stored in a shared cache of capacity 16 under a key built from
 * package, path, cookie, resource id and style, which getCachedTypeface reads back.
 */
package core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceLoader {
    private static TypefaceFactory implementation;
    private static final LruMemoryCache<String, Typeface> typefaceCache = new LruMemoryCache(16);

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new Api29TypefaceFactory();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new Api28TypefaceFactory();
        } else {
            implementation = new BaseTypefaceFactory();
        }
    }

    public static Typeface getCachedTypeface(Resources resources, int resId, String path, int cookie, int style) {
        // Builds the same key the loaders store under, so a hit needs identical resources, id,
        // path, cookie and style.
        return typefaceCache.get(createCacheKey(resources, resId, path, cookie, style));
    }

    private static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        // Example: package name p, path f.ttf, cookie 3, id 7 and style 1 give "p-f.ttf-3-7-1".
        return resources.getResourcePackageName(resId) + "-" + path + "-" + cookie + "-" + resId + "-" + style;
    }

    private static Typeface loadSystemTypeface(String familyName) {
        // A null or empty name means there is no system font to try.
        if (familyName == null || familyName.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(familyName, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // Typeface.create falls back to the default family for unknown names, so a result equal to
        // the default counts as not found.
        if (typeface == null || typeface.equals(defaultTypeface)) {
            return null;
        }
        return typeface;
    }

    public static Typeface loadTypefaceWithCallback(Context context, FontFamilyParser.FamilyEntry family, Resources resources, int resId, String path, int cookie, int style, FontResourceLoader.FontCallback callback, Handler handler, boolean honorStrategy) {
        boolean blocking;
        Typeface typeface;
        boolean strategyBlocking = true;
        Handler callbackHandler = handler;
        if (family instanceof FontFamilyParser.ProviderFontFamily) {
            FontFamilyParser.ProviderFontFamily providerFontFamily = (FontFamilyParser.ProviderFontFamily) family;
            Typeface systemTypeface = loadSystemTypeface(providerFontFamily.getSystemFontFamilyName());
            if (systemTypeface != null) {
                if (callback != null) {
                    // A system hit returns at once after notifying the callback, skipping both the
                    // font request and the cache.
                    callback.notifyRetrieved(systemTypeface, callbackHandler);
                }
                return systemTypeface;
            }
            // With honorStrategy, blocking holds only for fetch strategy 0; without it, blocking
            // holds when no callback is given. Example: strategy 1 with honorStrategy gives false.
            if (honorStrategy) {
                if (providerFontFamily.getFetchStrategy() != 0) {
                    strategyBlocking = false;
                }
                blocking = strategyBlocking;
            } else {
                blocking = callback == null;
            }
            // Without honorStrategy the timeout passed is -1.
            int timeout = honorStrategy ? providerFontFamily.getTimeout() : -1;
            typeface = FontRequestLoader.requestFont(context, providerFontFamily.getRequest(), style, blocking, timeout, FontResourceLoader.FontCallback.resolveHandler(callbackHandler), new CallbackAdapter(callback));
        } else {
            // Any family that is not a provider family must be a FileFontFamily, or the cast
            // throws ClassCastException.
            typeface = implementation.createFromResources(context, (FontFamilyParser.FileFontFamily) family, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.notifyRetrieved(typeface, callbackHandler);
                } else {
                    // A null result from the factory is reported with code -3.
                    callback.notifyFailed(-3, callbackHandler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is attempted again on the next call.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    public static Typeface loadFromResources(Context context, Resources resources, int resId, String path, int cookie, int style) {
        // The cookie is not passed to the factory; it only takes part in the cache key.
        Typeface typeface = implementation.createFromResourceId(context, resources, resId, path, style);
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    public static Typeface loadFromFontFiles(Context context, CancellationSignal cancellationSignal, FontRequestLoader.FontFileInfo[] fonts, int style) {
        // Not cached, since font file loads have no resource key.
        return implementation.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    public static Typeface createWeightedTypeface(Context context, Typeface typeface, int style) {
        // The context is only checked for null and is otherwise unused.
        if (context != null) {
            return Typeface.create(typeface, style);
        }
        throw new IllegalArgumentException("Context cannot be null");
    }

    /**
     * Forwards font request results to a FontResourceLoader callback, dropping them when that
     * callback is null.
     */
    public static class CallbackAdapter extends FontRequestLoader.RequestCallback {
        private FontResourceLoader.FontCallback callback;

        public CallbackAdapter(FontResourceLoader.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            FontResourceLoader.FontCallback fontCallback = this.callback;
            if (fontCallback != null) {
                fontCallback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            FontResourceLoader.FontCallback fontCallback = this.callback;
            if (fontCallback != null) {
                fontCallback.onFontRetrievalFailed(reason);
            }
        }
    }
}
