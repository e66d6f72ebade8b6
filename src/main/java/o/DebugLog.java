/*
 * Static logging entry points that accept messages, codes and arguments but produce no output or
 * side effects.
 */
package o;

// All methods are no-ops; getLevel always reports -1.
public final class DebugLog
{
    /**
     * Ignores the message, so every caller gets the same -1 level.
     */
    public static int getLevel(String message)
    {
        return -1;
    }

    public static void flush()
    {
    }

    public static void message(String message)
    {
    }

    public static void messageWithCode(String message, int code)
    {
    }

    public static void logWithTwoArgs(String message, Object first, Object second)
    {
    }

    public static void logWithThreeArgs(String message, Object first, Object second, Object third)
    {
    }
}
