/*
 * Passes its CalendarSource straight to BaseFormat and adds no behaviour of its own.
 */
package o;

public final class DateFromLongFormat extends BaseFormat
{
    DateFromLongFormat(final CalendarSource calendarSource) {
        super(calendarSource);
    }
}
