/*
 * Registers a broadcast receiver. On platforms that support receiver export flags it uses the call
 * that takes a flags argument, and elsewhere it uses the plain two-argument call.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends CompatHelper {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (PlatformVersion.supportsReceiverExportFlags()) {
            // The support check has already passed at this point, so the flags argument is always
            // 2.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != PlatformVersion.supportsReceiverExportFlags() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
