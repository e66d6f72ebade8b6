/*
 * Keeps the application context of the given context, rejecting a null input or null application
 * context.
 */
package o;

import android.content.Context;

public final class ContextHolder {
    final Context context;

    public ContextHolder(Context context) {
        NullChecks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
