/*
 * Runnable that, when run, makes three calls on the held calendar in fixed order, handing the
 * wrapped runnable to the middle call.
 */
package o;

final class findEnum implements Runnable {
    final _getCalendar calendar;
    final Runnable runnable;

    findEnum(isFromIntValue owner, _getCalendar calendar, Runnable runnable) {
        this.calendar = calendar;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.calendar.IconCompatParcelizer();
        this.calendar.read(this.runnable);
        this.calendar.MediaDescriptionCompat();
    }
}
