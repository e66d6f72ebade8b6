/*
 * Closeable handle whose close closes its BackingStore; a nested provider yields the handle and
 * rebinds it to a Context.
 */
package app;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@ScopedComponent
abstract class IntrospectorHandle implements Closeable {
    interface HandleProvider {
        IntrospectorHandle getOwner();

        HandleProvider withContext(Context context);
    }

    abstract BackingStore getAnnotationIntrospector();

    abstract HandleRuntime open();

    @Override
    public void close() throws IOException {
        getAnnotationIntrospector().close();
    }
}
