/*
 * Detects once, at class load, whether java.sql is present, and publishes shared converters and
 * adapter factories for the java.sql date types. When it is present, the two converters turn any
 * java.util.Date into a java.sql.Date or Timestamp with the same millisecond value, and the
 * factories point to the date adapters. When it is not, all five fields are null, so callers must
 * check IS_SQL_AVAILABLE first.
 */
package common;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeSupport {
    public static final boolean IS_SQL_AVAILABLE;
    public static DateTypeAdapter.DateKind<? extends java.util.Date> SQL_DATE_CONVERTER;
    public static DateTypeAdapter.DateKind<? extends java.util.Date> SQL_TIMESTAMP_CONVERTER;

    public static AdapterFactory DATE_FACTORY;
    public static AdapterFactory SQL_DATE_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        // java.sql is not present on every runtime
        boolean available;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        IS_SQL_AVAILABLE = available;

        if (available) {
            SQL_DATE_CONVERTER = new DateTypeAdapter.DateKind(Date.class) {
                @Override
                public java.util.Date convert(java.util.Date in) {
                    return toSqlDate(in);
                }

                protected Date toSqlDate(java.util.Date in) {
                    // Keeps the exact millisecond value, time of day included; for example,
                    // getTime 1000 gives a java.sql.Date of 1000, and a null input throws
                    // NullPointerException.
                    return new Date(in.getTime());
                }
            };
            SQL_TIMESTAMP_CONVERTER = new DateTypeAdapter.DateKind(Timestamp.class) {
                @Override
                public java.util.Date convert(java.util.Date in) {
                    return toTimestamp(in);
                }

                protected Timestamp toTimestamp(java.util.Date in) {
                    // Makes the same millisecond copy as the date converter, producing a
                    // Timestamp; a null input also throws NullPointerException.
                    return new Timestamp(in.getTime());
                }
            };
            DATE_FACTORY = DateAdapter.FACTORY;
            SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIMESTAMP_FACTORY = TimestampAdapter.FACTORY;
        } else {
            SQL_DATE_CONVERTER = null;
            SQL_TIMESTAMP_CONVERTER = null;
            DATE_FACTORY = null;
            SQL_DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
