/*
 * Logging target: warning and error take a throwable, while debug and info take only text.
 */
package o;

public interface LogSink {
    void warning(String message, Throwable throwable);

    void debug(String message);

    void info(String message);

    void error(String message, Throwable throwable);
}
