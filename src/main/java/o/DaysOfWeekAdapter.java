/*
 * Supplies one text view per day of the week, starting from a chosen first day and wrapping around
 * the week. Each position becomes a Calendar day-of-week value through getColumnIndex. getView
 * writes that day into the adapter's single UTC calendar and reads back a narrow label for display
 * and a long name for the accessibility description.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter
{
    private static final int DISPLAY_STYLE = Calendar.NARROW_FORMAT;
    /**
     * Set from the calendar's largest DAY_OF_WEEK value (SATURDAY = 7 for java.util.Calendar), so
     * it is both the item count and the wrap point.
     */
    private final int daysInWeek;
    /**
     * Mutated on every getView call; the day set there is used only to read display names.
     */
    private final Calendar calendar;
    private final int firstDayOfWeek;

    @Override
    public Object getItem(int position)
    {
        return getItemValue(position);
    }

    public DaysOfWeekAdapter()
    {
        calendar = CalendarFactory.utcTimeZone();
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    public DaysOfWeekAdapter(
        int firstDayOfWeek
    )
    {
        calendar = CalendarFactory.utcTimeZone();
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public Integer getItemValue(int position)
    {
        // Positions at or past the week length yield null instead of wrapping.
        if (position >= daysInWeek) return null;

        return getColumnIndex(position);
    }

    @Override
    public int getCount()
    {
        return daysInWeek;
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView textView = (TextView) convertView;
        if (convertView == null)
        {
            textView = (TextView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.day_of_week_item, parent, false);
        }
        // The label is read back from the shared calendar, so its day must be set before either
        // getDisplayName call.
        calendar.set(Calendar.DAY_OF_WEEK, getColumnIndex(position));
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                DISPLAY_STYLE,
                locale
            )
        );
        // The visible label uses the view's resource locale, but the spoken long name uses the JVM
        // default locale.
        textView.setContentDescription(String.format(
            parent.getContext().getString(R.string.day_of_week_description),
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault()
            )
        ));

        return textView;
    }

    // Maps a list position to a day of the week, wrapping past the end of the week.
    private int getColumnIndex(
        int position
    )
    {
        // For example, firstDayOfWeek 2 (MONDAY) with position 6 gives 8, which exceeds 7 and
        // becomes 1 (SUNDAY); position 0 gives 2. Only one subtraction is made, so the result
        // stays within the week when position + firstDayOfWeek is at most twice daysInWeek.
        int columnIndex = position + firstDayOfWeek;
        if (columnIndex > daysInWeek)
        {
            columnIndex = columnIndex - daysInWeek;
        }
        return columnIndex;
    }
}
