/*
 * Static pass-through to Resources.getValueForDensity, which fills outValue with the resource for
 * id at the given density, resolving references when resolveRefs is true.
 */
package o;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ResourceHelper {

    public static class ResourceDensity {
        public static void getValueForDensity(Resources res, int id, int density, TypedValue outValue,
                                              boolean resolveRefs) {
            res.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }
}
