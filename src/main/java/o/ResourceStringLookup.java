/*
 * Looks up string resources by name in the resource package that owns a fixed resource id.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public class ResourceStringLookup {
    private final String packageName;
    private final Resources resources;

    public ResourceStringLookup(Context context) {
        ContextChecks.checkNotNull(context);
        this.resources = context.getResources();
        // The package comes from the resource id, not from the context's package, so strings are
        // resolved there.
        this.packageName = this.resources.getResourcePackageName(AppInfo.packageInfo.resourceId);
    }

    public String getString(String name) {
        int id = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 for an unknown name, so a missing string yields null instead of
        // an exception.
        if (id == 0) {
            return null;
        }
        return this.resources.getString(id);
    }
}
