/*
 * Abstract report that pairs a CrashReport, a session id and a file; create builds the
 * SimpleSessionReport implementation.
 */
package app;

import java.io.File;

public abstract class SessionReport {

    public static SessionReport create(CrashReport report, String sessionId, File file) {
        return new SimpleSessionReport(report, sessionId, file);
    }

    public abstract String getSessionId();

    public abstract CrashReport getItems();

    public abstract File getReportFile();
}
