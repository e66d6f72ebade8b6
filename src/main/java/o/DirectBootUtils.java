/*
 * Reports whether the current user is still locked for direct boot. Once the user is found
 * unlocked, the answer is kept in a volatile static so later calls skip UserManager. Checks run
 * under the class lock, and the query is retried once if UserManager throws NullPointerException.
 */
package o;

import android.content.Context;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils {

    private static UserManager sUserManager;

    /**
     * isSupported returns true, so this starts false and only isUserLocked ever sets it true.
     */
    private static volatile boolean sUnlocked = !isSupported();

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns true while the current user is still locked. Once the user is found unlocked
     * (or not running), that result is cached for the rest of the process.
     */
    public static boolean isUserLocked(Context context) {
        if (isSupported() && !sUnlocked) {
            synchronized (DirectBootUtils.class) {
                if (!sUnlocked) {
                    int tries = 1; // 1-indexed
                    boolean isUnlocked;
                    while (true) {
                        // At most two attempts: two NullPointerExceptions push tries to 3 and
                        // reach the else branch, which reports locked without caching, so the next
                        // call checks again.
                        if (tries <= 2) {
                            if (sUserManager == null) {
                                sUserManager = context.getSystemService(UserManager.class);
                            }
                            UserManager userManager = sUserManager;
                            if (userManager == null) {
                                // With no UserManager service the user is treated as unlocked, and
                                // that answer is cached.
                                isUnlocked = true;
                                break;
                            }
                            try {
                                // A user who is not running also counts as unlocked.
                                isUnlocked = userManager.isUserUnlocked()
                                        || !userManager.isUserRunning(android.os.Process.myUserHandle());
                            } catch (NullPointerException e) {
                                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                // Dropping the cached manager makes the retry fetch the system
                                // service again.
                                sUserManager = null; // force a retry
                                tries++;
                                continue;
                            }
                        } else {
                            isUnlocked = false;
                        }
                        if (isUnlocked) {
                            // The manager reference is released because an unlocked answer is
                            // never queried again.
                            sUserManager = null;
                        }
                        break;
                    }
                    if (isUnlocked) {
                        sUnlocked = true;
                    }
                    return !isUnlocked;
                }
            }
        }
        // Reached once sUnlocked is true: the user is reported as not locked.
        return false;
    }

    private DirectBootUtils() {}

}
