/*
 * Callback that receives a report made of a source, a long value, text and integer flags.
 */
package app;

public interface ReportCallback {
    void report(ReportSource source, long value, String text, int flags);
}
