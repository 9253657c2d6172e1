/*
 * Formats times for display: a duration as hh:mm:ss, and a message timestamp as a label whose
 * detail depends on how far it lies from now. Both use the default time zone and locale.
 * formatDate is the shared pattern helper.
 */
package com.aldavio.core.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDuration(long millis) {
        // For example, 3,725,000 ms is 3725 s, giving "01:02:05"; leftover milliseconds are
        // dropped, and hours past 99 print with more digits.
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String formatChatTime(Long timestamp) {
        String[] daysOfWeek = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar messageCalendar = Calendar.getInstance();
            messageCalendar.setTimeInMillis(timestamp);

            // The day before today is "昨天" even across a month or year boundary.
            Calendar yesterdayCalendar = (Calendar) currentCalendar.clone();
            yesterdayCalendar.add(Calendar.DATE, -1);
            if (yesterdayCalendar.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR)
                    && yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR)) {
                return "昨天 " + formatDate(timestamp, "HH:mm");
            }
            // Calendar field 1 is YEAR, 2 is MONTH, 5 is DAY_OF_MONTH and 7 is DAY_OF_WEEK; a
            // different year shows the full date.
            if (currentCalendar.get(1) != messageCalendar.get(1)) {
                return formatDate(timestamp, "yyyy年M月d日 HH:mm");
            } else if (currentCalendar.get(2) != messageCalendar.get(2)) {
                return formatDate(timestamp, "M月d日 HH:mm");
            } else {
                // Within the same month the day difference picks the form: on the 15th, a message
                // from the 15th shows only the time, the 14th "昨天" plus time, the 10th to 13th a
                // weekday name, and anything earlier or in the future shows month and day.
                switch (currentCalendar.get(5) - messageCalendar.get(5)) {
                    case 0:
                        return formatDate(timestamp, "HH:mm");
                    case 1:
                        return "昨天 " + formatDate(timestamp, "HH:mm");
                    default:
                        return formatDate(timestamp, "M月d日 HH:mm");
                    case 6:
                    case 5:
                    case 4:
                    case 3:
                    case 2:
                        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                        // indexes daysOfWeek.
                        return daysOfWeek[messageCalendar.get(7) - 1] + " " + formatDate(timestamp, "HH:mm");
                }
            }
        } catch (Exception e) {
            // A null timestamp fails when it is unboxed and ends here, returning an empty string.
            e.getMessage();
            return "";
        }
    }

    public static String formatDate(long timestamp, String pattern) {
        // A new formatter per call, since SimpleDateFormat instances cannot be shared across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
