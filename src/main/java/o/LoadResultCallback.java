/*
 * Receives a load's outcome: a GlideException on error, or a resource with its DataOrigin.
 */
package o;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadResultCallback {
    void onError(GlideException glideException);

    void onResult(LoadedResource<?> resource, DataOrigin dataOrigin, boolean flag);

    Object getResult();
}
