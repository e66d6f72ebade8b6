/*
 * Formats a Date as a numeric date with year and time through Android's DateUtils, using the
 * injected Context.
 */
package o;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

class DateFormatter {

    private final Context context;

    @InjectConstructor
    DateFormatter(Context context) {
        this.context = context;
    }

    String format(Date date) {
        // getTime gives epoch milliseconds, and a null date throws NullPointerException.
        return DateUtils.formatDateTime(context,
                date.getTime(),
                DateUtils.FORMAT_NUMERIC_DATE
                        | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_YEAR);
    }
}
