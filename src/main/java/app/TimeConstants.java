/*
 * Holds the length of one day in milliseconds, 86,400,000.
 */
package app;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
