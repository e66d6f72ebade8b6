/*
 * Finds the current process's name once and keeps it in a static field. From API 28 on, the name
 * comes from `Application.getProcessName`. On older releases it is the first line of
 * `/proc/<pid>/cmdline`, trimmed. If the pid is not positive or the read fails, the result stays
 * null and the next call tries again.
 */
package o;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class _resolvedObjectIdProperty {
    /**
     * Caches the process id; 0 means it has not been looked up yet.
     */
    private static int cachedPid;
    /**
     * The fields are not synchronized, so concurrent first calls may each compute the name; all of
     * them write the same kind of result.
     */
    private static String processName;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String name = null;
                if (pid > 0) {
                    // Older releases: read the name from the process command line.
                    BufferedReader reader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the file is opened, and the previous
                        // thread policy is restored in the `finally` block even if the open fails.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                        String line = reader.readLine();
                        withAdditionalSerializers.read(line);
                        // `trim` removes any leading or trailing character up to a space, which
                        // includes trailing NUL separators.
                        name = line.trim();
                    } catch (IOException e) {
                        // The name stays unknown.
                    } finally {
                        _findSubclassDeserializer.closeQuietly(reader);
                    }
                }
                processName = name;
            }
        }
        return processName;
    }
}
