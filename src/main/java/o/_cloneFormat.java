/*
 * Base component bound to a _getCalendar. It passes the calendar's host to the superclass and
 * keeps the calendar for subclasses.
 */
package o;

class _cloneFormat extends _bogusSuperClass {
    protected final _getCalendar calendar;

    _cloneFormat(_getCalendar calendar) {
        super(calendar.getHost());
        withAdditionalSerializers.read(calendar);
        this.calendar = calendar;
    }
}
