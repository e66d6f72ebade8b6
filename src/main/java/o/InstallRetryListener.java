/*
 * Deprecated callback interface with one method that receives a Context and an InstallSdk.
 */
package o;

import android.content.Context;

@Deprecated
public interface InstallRetryListener
{
    void install(final Context context, final InstallSdk installSdk);
}
