/*
 * Builds UTC calendars and date formats. The current time comes from the CalendarSource held in
 * provider, or from CalendarSource.system() when none is set. Date-only values are made by copying
 * a calendar's year, month and day into a cleared UTC calendar, so all of its time fields are
 * zero.
 */
package common;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class UtcDateUtils {
    static AtomicReference<CalendarSource> provider = new AtomicReference<>();

    static CalendarSource getProviderOrDefault() {
        CalendarSource source = provider.get();
        return source == null ? CalendarSource.system() : source;
    }

    private static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    private static android.icu.util.TimeZone utcIcuTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    static Calendar getUtcMidnightCalendar() {
        Calendar calendar = getProviderOrDefault().now();
        // Fields 11 to 14 are hour of day, minute, second and millisecond; they are cleared in the
        // source calendar's own zone before it is switched to UTC.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.setTimeZone(utcTimeZone());
        return calendar;
    }

    public static Calendar createUtcCalendar() {
        return copyToUtcCalendar(null);
    }

    static Calendar copyToUtcCalendar(Calendar calendar) {
        Calendar instance = Calendar.getInstance(utcTimeZone());
        if (calendar == null) {
            // With no input the calendar is cleared, so its time is the epoch rather than now.
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }

    static Calendar toUtcDateOnly(Calendar calendar) {
        Calendar copyToUtcCalendar = copyToUtcCalendar(calendar);
        Calendar createUtcCalendar = createUtcCalendar();
        createUtcCalendar.set(copyToUtcCalendar.get(1), copyToUtcCalendar.get(2), copyToUtcCalendar.get(5));
        return createUtcCalendar;
    }

    /**
     * For example, 90000000 ms, one day and one hour after the epoch, loses the hour and returns
     * 86400000.
     */
    static long toUtcDateMillis(long j) {
        Calendar createUtcCalendar = createUtcCalendar();
        createUtcCalendar.setTimeInMillis(j);
        return toUtcDateOnly(createUtcCalendar).getTimeInMillis();
    }

    private static DateFormat createUtcFormat(String str, Locale locale) {
        // The skeleton is turned into a locale-specific pattern; then the zone is fixed to UTC and
        // standalone capitalization is chosen.
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(str, locale);
        instanceForSkeleton.setTimeZone(utcIcuTimeZone());
        instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return instanceForSkeleton;
    }

    static DateFormat getUtcDateFormat(Locale locale) {
        return createUtcFormat("", locale);
    }

    static DateFormat getUtcDateFormatForLocale(Locale locale) {
        return createUtcFormat("", locale);
    }

    static DateFormat getUtcSkeletonFormat(Locale locale) {
        return createUtcFormat("", locale);
    }
}
