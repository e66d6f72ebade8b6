/*
 * Time zone variant whose isSupported always reports false; its static unsupported helper never
 * returns, throwing SecurityException for any arguments.
 */
package o;

final class CalendarBackedTimeZone extends TimeZoneBase {
    static final String unsupported(String first, String second) {
        throw new SecurityException("This implementation should not be used.");
    }

    public CalendarBackedTimeZone(CalendarSource calendarSource) {
        super(calendarSource);
    }

    @Override // o.TimeZoneBase
    protected final boolean isSupported() {
        return false;
    }
}
