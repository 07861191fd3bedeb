package app.scanner;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats the stored dates for display.
 */
public final class TimeFormatter {

    /** The date and time of the timestamp in milliseconds, or "" when there is none. */
    public static String formatTimestamp(Long timestamp) {
        return timestamp == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }
}
