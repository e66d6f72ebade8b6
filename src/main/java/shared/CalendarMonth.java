/*
 * Value for one calendar month, anchored at a calendar set to that month's first day. The
 * factories and plusMonths each build a calendar and hand it to the private constructor, which
 * forces day 1, copies it and derives year, month, week length, month length and start millis from
 * the copy. Equality and hashing use only year and month, while ordering compares the first-day
 * instants. Parceling writes year then month so CREATOR can rebuild the value through of.
 */
package shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator() {
        public CalendarMonth[] newMonthArray(int i) {
            return new CalendarMonth[i];
        }

        // Reads year then month, matching the write order in writeToParcel; swapping either side
        // would rebuild the wrong month.
        public CalendarMonth readMonth(Parcel parcel) {
            return CalendarMonth.of(parcel.readInt(), parcel.readInt());
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readMonth(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newMonthArray(i);
        }
    };
    private String cachedTitle;
    private final Calendar firstOfMonth;
    final int daysInMonth;
    public final int daysInWeek;
    public final int year;
    public final long startMillis;
    final int month;

    static CalendarMonth fromMillis(long millis) {
        Calendar calendar = UtcCalendars.newCalendar();
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    /**
     * month follows Calendar's zero-based MONTH numbering, so of(y, 0) is January; the day is
     * reset to 1 by the constructor.
     */
    static CalendarMonth of(int year, int month) {
        Calendar calendar = UtcCalendars.newCalendar();
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth current() {
        return new CalendarMonth(UtcCalendars.today());
    }

    private CalendarMonth(Calendar calendar) {
        // Mutates the caller's calendar before copying it. Setting day 1 first makes year, month
        // and start millis below all describe the month's first day.
        calendar.set(5, 1);
        Calendar copy = UtcCalendars.copy(calendar);
        this.firstOfMonth = copy;
        this.month = copy.get(2);
        this.year = this.firstOfMonth.get(1);
        this.daysInWeek = this.firstOfMonth.getMaximum(7);
        this.daysInMonth = this.firstOfMonth.getActualMaximum(5);
        this.startMillis = this.firstOfMonth.getTimeInMillis();
    }

    /**
     * Counts the cells before day 1 in a week that starts on startDay; zero or less falls back to
     * the calendar's own first weekday. Example: the 1st is a Tuesday (3) and the week starts
     * Sunday (1), giving 2; with a Wednesday (4) start, 3 - 4 = -1 wraps to 6.
     */
    int daysFromStartOfWeek(int startDay) {
        if (startDay <= 0) {
            startDay = this.firstOfMonth.getFirstDayOfWeek();
        }
        int offset = this.firstOfMonth.get(7) - startDay;
        return offset < 0 ? offset + this.daysInWeek : offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth other = (CalendarMonth) obj;
        if (this.month == other.month && this.year == other.year) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override
    public int compareTo(Object obj) {
        return compareWith((CalendarMonth) obj);
    }

    public int compareWith(CalendarMonth other) {
        return this.firstOfMonth.compareTo(other.firstOfMonth);
    }

    /**
     * Signed month distance. Example: from month 10 of year Y to month 1 of year Y+1 gives 12 + (1
     * - 10) = 3; an earlier other gives a negative count.
     */
    int monthsUntil(CalendarMonth other) {
        if (this.firstOfMonth instanceof GregorianCalendar) {
            return ((other.year - this.year) * 12) + (other.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    long getTimeInMillis() {
        return this.firstOfMonth.getTimeInMillis();
    }

    long getDayMillis(int day) {
        Calendar calendar = UtcCalendars.copy(this.firstOfMonth);
        calendar.set(5, day);
        return calendar.getTimeInMillis();
    }

    int getDayOfMonth(long millis) {
        Calendar calendar = UtcCalendars.copy(this.firstOfMonth);
        calendar.setTimeInMillis(millis);
        return calendar.get(5);
    }

    /**
     * Calendar.add carries into the year, so month 11 plus 1 becomes month 0 of the next year;
     * negative counts step backwards.
     */
    CalendarMonth plusMonths(int months) {
        Calendar calendar = UtcCalendars.copy(this.firstOfMonth);
        calendar.add(2, months);
        return new CalendarMonth(calendar);
    }

    public String getTitle() {
        if (this.cachedTitle == null) {
            this.cachedTitle = DateLabels.monthAndYear(this.firstOfMonth.getTimeInMillis());
        }
        return this.cachedTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
