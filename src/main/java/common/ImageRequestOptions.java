/*
 * Each static factory builds a fresh ImageRequestOptions and sets one property through an
 * inherited builder method, returning that method's result. getInstance instead keeps one shared
 * options object per boolean flag value, built on first use with asShared applied before it is
 * cached. equals requires the other object to be an ImageRequestOptions and the superclass to
 * judge it equal, while hashCode stays the superclass one.
 */
package common;

import android.graphics.Bitmap;

public class ImageRequestOptions extends ImageOptionsBuilder<ImageRequestOptions> {
    private static ImageRequestOptions falseInstance;
    private static ImageRequestOptions trueInstance;

    public static ImageRequestOptions fromLambda(LoadStrategy strategy) {
        return new ImageRequestOptions().withStrategy(strategy);
    }

    // Shared instances, created once per flag value
    public static ImageRequestOptions getInstance(boolean flag) {
        if (flag) {
            // Built only on the first call with true; every later call with true returns this same
            // cached object.
            if (trueInstance == null) {
                trueInstance = new ImageRequestOptions().withFlag(true).asShared();
            }
            return trueInstance;
        }
        if (falseInstance == null) {
            falseInstance = new ImageRequestOptions().withFlag(false).asShared();
        }
        return falseInstance;
    }

    public static ImageRequestOptions fromSdk(RequestKey key) {
        return new ImageRequestOptions().withKey(key);
    }

    public static ImageRequestOptions fromBitmapTarget(ResourceOption<Bitmap> option) {
        return new ImageRequestOptions().withOption(option);
    }

    public static ImageRequestOptions fromClass(Class<?> cls) {
        return new ImageRequestOptions().withResourceClass(cls);
    }

    @Override
    public boolean equals(Object obj) {
        // Both conditions must hold, so a superclass-equal object of another builder type is not
        // equal to this one.
        return (obj instanceof ImageRequestOptions) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
