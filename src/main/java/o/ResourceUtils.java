/*
 * Helpers for looking up Android string resources by name and for finding the package that owns
 * the app's resources.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            // The package owning a known resource id can differ from the application package; if
            // that id is not found, the context's own package name is used.
            resourcePackageName = context.getResources().getResourcePackageName(ResourceIds.Values.packageAnchor);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    public static final String getStringByName(String key, Resources resources, String packageName) {
        int id = resources.getIdentifier(key, "string", packageName);
        if (id != 0) {
            try {
                return resources.getString(id);
            } catch (Resources.NotFoundException notFoundException) {
                // Missing resource falls through to null.
            }
        }
        return null;
    }
}
