/*
 * Holder with getters only for a date format option and version information.
 */
package o;

final class DateFormatHolder {
    private DateFormatOption dateFormat;
    private VersionInfo version;

    public final VersionInfo getVersion() {
        return version;
    }

    public final DateFormatOption getDateFormat() {
        return dateFormat;
    }
}
