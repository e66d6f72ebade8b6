/*
 * Implements Logger by turning every logging call into a LogEvent and adding it to a queue
 * supplied by the caller, instead of writing any output. Each level method wraps its arguments in
 * an array, or passes null when there are none, and then calls logEntry, which calls appendEntry
 * to build and queue the event. Every isXEnabled check returns true, so this class filters out
 * nothing. The queue is shared with whoever created the logger.
 */
package shared;

import java.util.Queue;

public class RecordingLogger implements Logger {
    /**
     * The wrapped logger; it is stored on each event, and its name is read once in the
     * constructor.
     */
    NamedLogger source;
    String name;
    /**
     * Receives every event; this class never drains, clears or bounds it, so it grows with each
     * call until the caller removes entries.
     */
    Queue<LogEvent> logs;

    /**
     * source must be non-null because getName is called on it at once; logs is not checked, so a
     * null queue fails only at the first logging call.
     */
    public RecordingLogger(NamedLogger source, Queue<LogEvent> logs) {
        this.source = source;
        this.name = source.getName();
        this.logs = logs;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Every level method passes through here, and marker is always null, so no event from this
     * class carries a marker.
     */
    private void logEntry(LogLevel level, String msg, Object[] arguments, Throwable throwable) {
        appendEntry(level, null, msg, arguments, throwable);
    }

    /**
     * Builds a new event for each call, with the timestamp and thread name taken on the logging
     * thread at call time. The message stays unformatted and the arguments array is stored as
     * given.
     */
    private void appendEntry(LogLevel level, LogMarker marker, String msg, Object[] arguments, Throwable throwable) {
        LogEvent event = new LogEvent();
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(source);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(msg);
        event.setArguments(arguments);
        event.setThrowable(throwable);
        event.setThreadName(Thread.currentThread().getName());
        logs.add(event);
    }

    /**
     * All level checks report enabled, so callers that guard with isXEnabled always reach the
     * recording methods.
     */
    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void trace(String msg) {
        logEntry(LogLevel.TRACE, msg, null, null);
    }

    @Override
    public void trace(String msg, Object arg) {
        // A single argument becomes a one-element array; for example, trace("x={}", 5) stores
        // arguments [5] and a null throwable.
        logEntry(LogLevel.TRACE, msg, new Object[] { arg }, null);
    }

    @Override
    public void trace(String msg, Object arg1, Object arg2) {
        logEntry(LogLevel.TRACE, msg, new Object[] { arg1, arg2 }, null);
    }

    @Override
    public void trace(String msg, Object... arguments) {
        // The varargs array is stored directly. A Throwable placed among the arguments stays in
        // the array and is not moved into the throwable slot.
        logEntry(LogLevel.TRACE, msg, arguments, null);
    }

    @Override
    public void trace(String msg, Throwable throwable) {
        // With a Throwable argument, overload resolution picks this form, which leaves arguments
        // null and fills the throwable slot.
        logEntry(LogLevel.TRACE, msg, null, throwable);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void debug(String msg) {
        logEntry(LogLevel.DEBUG, msg, null, null);
    }

    @Override
    public void debug(String msg, Object arg) {
        logEntry(LogLevel.DEBUG, msg, new Object[] { arg }, null);
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        logEntry(LogLevel.DEBUG, msg, new Object[] { arg1, arg2 }, null);
    }

    @Override
    public void debug(String msg, Object... arguments) {
        logEntry(LogLevel.DEBUG, msg, arguments, null);
    }

    @Override
    public void debug(String msg, Throwable throwable) {
        logEntry(LogLevel.DEBUG, msg, null, throwable);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void info(String msg) {
        // The other levels follow the same pattern as trace; they differ only in the LogLevel they
        // pass.
        logEntry(LogLevel.INFO, msg, null, null);
    }

    @Override
    public void info(String msg, Object arg) {
        logEntry(LogLevel.INFO, msg, new Object[] { arg }, null);
    }

    @Override
    public void info(String msg, Object arg1, Object arg2) {
        logEntry(LogLevel.INFO, msg, new Object[] { arg1, arg2 }, null);
    }

    @Override
    public void info(String msg, Object... arguments) {
        logEntry(LogLevel.INFO, msg, arguments, null);
    }

    @Override
    public void info(String msg, Throwable throwable) {
        logEntry(LogLevel.INFO, msg, null, throwable);
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String msg) {
        logEntry(LogLevel.WARN, msg, null, null);
    }

    @Override
    public void warn(String msg, Object arg) {
        logEntry(LogLevel.WARN, msg, new Object[] { arg }, null);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        logEntry(LogLevel.WARN, msg, new Object[] { arg1, arg2 }, null);
    }

    @Override
    public void warn(String msg, Object... arguments) {
        logEntry(LogLevel.WARN, msg, arguments, null);
    }

    @Override
    public void warn(String msg, Throwable throwable) {
        logEntry(LogLevel.WARN, msg, null, throwable);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String msg) {
        logEntry(LogLevel.ERROR, msg, null, null);
    }

    @Override
    public void error(String msg, Object arg) {
        logEntry(LogLevel.ERROR, msg, new Object[] { arg }, null);
    }

    @Override
    public void error(String msg, Object arg1, Object arg2) {
        logEntry(LogLevel.ERROR, msg, new Object[] { arg1, arg2 }, null);
    }

    @Override
    public void error(String msg, Object... arguments) {
        logEntry(LogLevel.ERROR, msg, arguments, null);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        logEntry(LogLevel.ERROR, msg, null, throwable);
    }
}
