package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

/***
 * Helper for checking and noting operations through {@code AppOpsManager}
 */
public final class AppOpsHelper {

    /**
     * Proxy for {@code AppOpsManager#permissionToOp}
     *
     * @param permission
     *      The permission to map to an operation
     */
    public static String toOpName(String permission) {
        return OpsWriter.toOp(permission);
    }

    /**
     * Notes a proxied operation.
     *
     * @see AppOpsManager#noteProxyOpNoThrow(String, String)
     *
     * @param context
     *      The context to retrieve system service
     * @param op
     *      The operation
     * @param proxiedPackageName
     *      The proxied package name
     */
    public static int noteProxyOpNoThrow(Context context, String op, String proxiedPackageName) {
        return OpsWriter.noteProxyOp(OpsWriter.getSystemService(context, AppOpsManager.class), op, proxiedPackageName);
    }

    /**
     *
     * On Q and later checks the operation for the calling uid and then for
     * {@code proxyUid}; before Q notes a proxied operation.
     *
     * @param context
     *      The context to retrieve system service
     * @param proxyUid
     *      The proxy uid
     * @param op
     *      The operation name
     * @param proxiedPackageName
     *      The proxied package name
     */
    public static int noteProxyOpNoThrow(Context context, int proxyUid, String op, String proxiedPackageName) {
        // From Q on, two checks run. The calling uid is checked against the proxied package, then
        // proxyUid against this app's op package. Both must allow the op.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsManager manager = OpsReader.getAppOpsManager(context);
            int result = OpsReader.checkOpNoThrow(manager, op, Binder.getCallingUid(), proxiedPackageName);
            // Any mode other than MODE_ALLOWED from the first check is returned as is, and the
            // second check is skipped.
            if (result != AppOpsManager.MODE_ALLOWED) return result;
            return OpsReader.checkOpNoThrow(manager, op, proxyUid, OpsReader.getOpPackageName(context));
        }
        return noteProxyOpNoThrow(context, op, proxiedPackageName);
    }

    /**
     * Used only on Q and later, where both checks read modes rather than noting the op.
     */
    static class OpsReader {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
            // A missing AppOpsManager is reported as MODE_IGNORED instead of throwing.
            if(manager == null) return AppOpsManager.MODE_IGNORED;
            return manager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }

    static class OpsWriter {
        static String toOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> type) {
            return context.getSystemService(type);
        }

        /**
         * Before Q the op is noted, not just checked. The manager must be non-null here, since
         * this path has no MODE_IGNORED fallback.
         */
        static int noteProxyOp(AppOpsManager manager, String op, String proxiedPackageName) {
            return manager.noteProxyOpNoThrow(op, proxiedPackageName);
        }
    }
}
