/*
 * Static helpers that turn millisecond counts, sizes and dates into display strings, and compare
 * date strings with the current time. Most methods build a fresh SimpleDateFormat in the default
 * time zone for "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". isBefore, isBeforeDate and
 * isWithinWeekAfter report results as the strings "1", "0" or "2", where "2" means the input could
 * not be parsed. Two static fields are shared state: getCurrentTime reuses one formatter, and
 * millisUntil keeps its last result. getNewChatTime builds chat-list labels through getHourAndMin,
 * getTime and getYearTime.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期操作类
 * 1：显示时间为“X秒前”，“X分钟前”，“X小时前”，“X天前”，“date”
 * 2：判断日期的先后
 */
public class DateUtils {

    /**
     * Holds the last difference millisUntil computed successfully; it is 0 until the first
     * successful parse.
     */
    private static long lastDiffMillis = 0;

    /**
     * Shared formatter used only by getCurrentTime, which re-applies its pattern on every call.
     */
    private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat();

    private static final String YYYYMMDDHHMM_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";

    /**
     * Treats the input as units of 1024 below a megabyte, formatted to at most two decimals in the
     * default locale. For example, 1536 gives "1.5M", and 2097152 gives 2048, which passes the
     * threshold and becomes "2G".
     */
    public static String getFlow(int fl) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        // 设置返回的小数位数
        numberInstance.setMaximumFractionDigits(2);
        float fb = (float) fl / 1024;
        String result = String.valueOf(numberInstance.format(fb) + "M");
        if (fb >= 1024f) {
            fb /= 1024f;
            result = String.valueOf(numberInstance.format(fb) + "G");
        }
        return result;
    }

    public static String timeParse(long duration) {
        String time = "";
        // Rounds to whole seconds, then splits into minutes and seconds; 125400 gives "02:05".
        long minute = (duration + 500) / 60000;
        long seconds = (duration + 500) % 60000;
        long second = seconds / 1000;
        // Minutes are not folded into hours, so 3725000 ms gives 62 minutes with 5500 ms left
        // over, printed as "62:05".
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }

    /**
     * @param compareTage 比较的时间
     * @return 1 早于当前时间 0 不早于当前时间 2 解析失败
     */
    public static String isBefore(String compareTage) {

        // The time of day is included. A parsed instant equal to now is not "before", so it
        // returns "0". The formatter is lenient by default, so out-of-range fields roll over
        // instead of failing. Any other exception also falls through to "2".
        Date today = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                YYYYMMDDHHMM_FORMAT_STRING);
        try {
            if (dateFormat.parse(compareTage).before(today)) {
                return "1";
            } else {
                return "0";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "2";
    }

    /**
     * Only the day counts here. The parsed date is midnight, so today's own date would test as
     * before now; the string check excludes it, and only earlier days return "1".
     */
    public static String isBeforeDate(String compareTage) {

        Date today = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date starttime = dateFormat.parse(compareTage);
            android.util.Log.i("ffffff", dateFormat.format(today)
                    + "---" + compareTage);
            if (starttime.before(today)
                    && !dateFormat.format(today).equals(compareTage)) {
                return "1";
            } else {
                return "0";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "2";
    }

    public static String isWithinWeekAfter(String starktime, String endtime, int i) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date starttime = dateFormat.parse(starktime);
            Date endDa = dateFormat.parse(endtime);

            // Returns "1" when the end date is strictly after the start and strictly before the
            // start plus seven days, that is one to six days later, or when both strings are
            // identical. An end exactly seven days later, or earlier than the start, gives "0".
            if ((endDa.before(getNDaysLater(starttime, 7)) && starttime.before(endDa))
                    || starktime.equals(endtime)) {
                return "1";
            } else {
                return "0";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "2";
    }

    /**
     * @param baseDate 某一天
     * @param i        n天后
     * @return n天后的日期
     */
    public static Date getNDaysLater(Date baseDate, int i) {
        Calendar rightNow = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so day 28 of a 31-day month plus 7
        // gives day 4 of the next month. A negative count goes back in time.
        rightNow.setTime(baseDate);
        // 日期加n天
        rightNow.add(Calendar.DATE, i);
        Date addDate = rightNow.getTime();
        return addDate;
    }

    public static String timeAgo(String str) {
        String tStr = "";

        Date today = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                YYYYMMDDHHMM_FORMAT_STRING);

        try {
            Date parsedDate = dateFormat.parse(str);
            // Elapsed time is now minus the parsed instant. Future or same-second times are
            // clamped to 1 below, so they show "1秒前" instead of a zero or negative count.
            long time = today.getTime() - parsedDate.getTime();
            android.util.Log.i("mainggg", parsedDate.toString());
            long curTime = time / 1000;
            curTime = curTime <= 0 ? 1 : curTime;
            // The thresholds are in seconds and each unit is truncated. For example, 5000 s is
            // past an hour and shows "1小时前", and 40 days shows "1月前" because months count as 31
            // days and years as 366.
            if (curTime < 60) {
                tStr = (int) (curTime / 1) + "秒前";
            } else if (curTime < 60 * 60) {
                tStr = (int) (curTime / 60) + "分钟前";
            } else if (curTime < 60 * 60 * 24) {
                tStr = (int) (curTime / (60 * 60)) + "小时前";
            } else if (curTime < 60 * 60 * 24 * 31) {
                tStr = (int) (curTime / (60 * 60 * 24)) + "天前";
                System.out.println();
            } else if (curTime < 60 * 60 * 24 * 366) {
                tStr = (int) (curTime / (60 * 60 * 24 * 31)) + "月前";
            } else {
                tStr = (int) (curTime / (60 * 60 * 24 * 366)) + "年前";
            }
        } catch (ParseException e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        }
        return tStr;
    }

    public static long millisUntil(String str) {

        Date today = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                YYYYMMDDHHMM_FORMAT_STRING);

        try {
            Date parsedDate = dateFormat.parse(str);
            // Positive means the instant is still ahead, negative means it has passed. On a parse
            // failure nothing is assigned, so the caller gets the previous successful result
            // again.
            lastDiffMillis = parsedDate.getTime() - today.getTime();

        } catch (ParseException e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        }
        return lastDiffMillis;
    }

    public static String timeUntil(String str) {
        String tStr = "";

        Date today = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                YYYYMMDDHHMM_FORMAT_STRING);

        try {
            Date parsedDate = dateFormat.parse(str);
            // This mirrors timeAgo(String) with the sign reversed. Instants already passed clamp
            // to "1秒", and 100 s ahead shows "1分钟".
            long time = parsedDate.getTime() - today.getTime();
            android.util.Log.i("mainggg", parsedDate.toString());
            long curTime = time / 1000;
            curTime = curTime <= 0 ? 1 : curTime;
            if (curTime < 60) {
                tStr = (int) (curTime / 1) + "秒";
            } else if (curTime < 60 * 60) {
                tStr = (int) (curTime / 60) + "分钟";
            } else if (curTime < 60 * 60 * 24) {
                tStr = (int) (curTime / (60 * 60)) + "小时";
            } else if (curTime < 60 * 60 * 24 * 31) {
                tStr = (int) (curTime / (60 * 60 * 24)) + "天";
                System.out.println();
            } else if (curTime < 60 * 60 * 24 * 366) {
                tStr = (int) (curTime / (60 * 60 * 24 * 31)) + "月";
            } else {
                tStr = (int) (curTime / (60 * 60 * 24 * 366)) + "年";
            }
        } catch (ParseException e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            android.util.Log.i("mainbbb", str + e.toString());
            e.printStackTrace();
        }
        return tStr;
    }

    public static String timeAgo(long ms) {
        String tStr = "";
        Date today = new Date();

        // ms is epoch milliseconds. The bucketing matches timeAgo(String), and two log lines are
        // written on every call.
        long time = today.getTime() - ms;
        android.util.Log.i("mainggg", today.getTime() + "zzz" + ms);
        android.util.Log.i("mainggl", time + "");
        long curTime = time / 1000;
        curTime = curTime <= 0 ? 1 : curTime;
        if (curTime < 60) {
            tStr = (int) (curTime / 1) + "秒前";
        } else if (curTime < 60 * 60) {
            tStr = (int) (curTime / 60) + "分钟前";
        } else if (curTime < 60 * 60 * 24) {
            tStr = (int) (curTime / (60 * 60)) + "小时前";
        } else if (curTime < 60 * 60 * 24 * 31) {
            tStr = (int) (curTime / (60 * 60 * 24)) + "天前";
            System.out.println();
        } else if (curTime < 60 * 60 * 24 * 366) {
            tStr = (int) (curTime / (60 * 60 * 24 * 31)) + "月前";
        } else {
            tStr = (int) (curTime / (60 * 60 * 24 * 366)) + "年前";
        }
        return tStr;
    }

    // 距今的天数
    public static int daysSince(long ms) {
        Date today = new Date();

        // Counts whole 24-hour periods, not calendar days, so 47 hours ago gives 1. A future value
        // clamps to 1 second and so gives 0.
        long time = today.getTime() - ms;
        android.util.Log.i("mainggg", today.getTime() + "zzz" + ms);
        android.util.Log.i("mainggl", time + "");
        long curTime = time / 1000;
        curTime = curTime <= 0 ? 1 : curTime;
        int days = (int) (curTime / (60 * 60 * 24));
        System.out.println();
        return days;
    }

    /**
     * 获取系统当前时间
     *
     * @return 返回格式为：yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        mSimpleDateFormat.applyPattern(DateUtils.YYYYMMDDHHMM_FORMAT_STRING);
        // DateFormat.format(Object) accepts the boxed long as a Number and formats it as a Date.
        return mSimpleDateFormat.format(System.currentTimeMillis());
    }

    public static String[] getCurrentDateMouth() {// 获取当月第一天和最后一天


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String first = "";
        String last = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());
        // Using the actual minimum and maximum day of the current month makes the last day follow
        // the month length, for example 29 in a leap-year February. The time of day stays as now.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        first = format.format(c.getTime());
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        last = format.format(c.getTime());
        return new String[]{first, last};
    }


    public static String[] getCurrentDateWeek() {// 获取当周第一天和最后一天


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String first = "";
        String last = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());

        c.setFirstDayOfWeek(Calendar.MONDAY);
        // Once Monday is set as the first day, setting DAY_OF_WEEK to Monday moves to the Monday
        // of the current week. On a Sunday that is six days earlier, not the next day.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        first = format.format(c.getTime());// 本周一
        // The int product 518400000 fits in an int, so there is no overflow. The end date is
        // Sunday because the week is set to start on Monday.
        long mondaytime = c.getTimeInMillis() + 6 * 24 * 3600 * 1000;
        last = format.format(mondaytime);

        return new String[]{first, last};
    }

    public static String[] getLastDateWeek() {// 获取上周第一天和最后一天


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String last = "";
        String lastmonbday = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());

        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        last = format.format(c.getTime());// 本周一
        // Returns {Monday of last week, Sunday of last week}, taken as this week's Monday minus
        // seven days and minus one day. The first assignment to last is overwritten below.
        long mondaytime2 = c.getTimeInMillis() - (1 * 24 * 3600 * 1000);
        lastmonbday = format.format(mondaytime2);
        long mondaytime = c.getTimeInMillis() - (7 * 24 * 3600 * 1000);
        last = format.format(mondaytime);

        return new String[]{last, lastmonbday};
    }

    public static String[] getYesandToday() {// 获取昨天和今天的日期


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String last = "";
        String lastmonbday = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());

        long cTime = c.getTimeInMillis();

        // Yesterday is now minus 24 hours of milliseconds. The array is {yesterday, today}, and
        // lastmonbday holds today.
        long yesTime = c.getTimeInMillis() - (1 * 24 * 3600 * 1000);
        lastmonbday = format.format(cTime);
        last = format.format(yesTime);


        return new String[]{last, lastmonbday};
    }

    public static String getTodayTime() {// 获取今天的日期


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowtime = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.DATE, 0);
        nowtime = format.format(c.getTime());


        return nowtime;
    }

    public static String getTomorrowTime() {// 获取明天的日期


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowtime = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());
        // Adding 1 to DATE carries across month and year ends, so the last day of a month yields
        // the 1st of the next.
        c.add(Calendar.DATE, 1);
        nowtime = format.format(c.getTime());


        return nowtime;
    }

    public static String[] getLastDateMouth() {// 获取上月第一天和最后一天


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String first = "";
        String last = "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(System.currentTimeMillis());
        // The day is set to 1 before stepping back a month, so the subtraction never has to clamp
        // a day such as 31. The maximum day is then read for the earlier month.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        c.add(Calendar.MONTH, -1);
        first = format.format(c.getTime());
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        last = format.format(c.getTime());
        return new String[]{first, last};
    }


    /**
     * The longto* and dateTo* methods format with fresh formatters in the default time zone and
     * differ only in pattern. For example, longtoDay returns year and month only, and dateToDay
     * matches dateToMins.
     */
    public static String longtoData(long todayTime) {

        Date date = new Date(todayTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String dateString = sdf.format(date);

        return dateString;

    }

    public static String longtoData2(long todayTime) {

        Date date = new Date(todayTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateString = sdf.format(date);

        return dateString;

    }

    public static String longtoDataMiniute(long todayTime) {

        Date date = new Date(todayTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String dateString = sdf.format(date);

        return dateString;

    }

    public static String longtoDay(long todayTime) {

        Date date = new Date(todayTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        String dateString = sdf.format(date);

        return dateString;

    }

    public static String dateToMin(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(date);
    }

    public static String dateToMins(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }

    public static String dateToMonth(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        return sdf.format(date);
    }

    public static String dateToDay(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }

    public static String dateToHour(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        return sdf.format(date);
    }

    public static String getWeek() {
        Calendar c = Calendar.getInstance();
        // Reads the current day of the week from the default calendar. Each of the seven constants
        // has a case, so the default branch is not reached for standard values.
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "星期日";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "";
        }
    }


    /**
     * Indexed by DAY_OF_WEEK minus 1, so Calendar.SUNDAY, which is 1, maps to index 0.
     */
    static String[] dayNames = new String[]
            {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /*根据时间戳，判断联系人列表时间显示内容*/
    public static String getNewChatTime(long timesamp) {
        String result = "";
        Calendar todayc = Calendar.getInstance();//当天
        Calendar otherc = Calendar.getInstance();//timesamp

        otherc.setTimeInMillis(timesamp);

        // The hour buckets are 0–5 凌晨, 6–11 早上, 12 中午, 13–17 下午 and 18–23 晚上. The prefix is
        // followed by a 24-hour clock, so 20:15 shows as "晚上20:15".
        int temp = otherc.get(Calendar.HOUR_OF_DAY);

        String timeFormat = "";
        String am_pm = "";
        if (temp >= 0 && temp < 6) {
            timeFormat = "凌晨";
            am_pm = "凌晨";
        } else if (temp >= 6 && temp < 12) {
            timeFormat = "早上";
            am_pm = "早上";
        } else if (temp == 12) {
            timeFormat = "中午";
            am_pm = "中午";
        } else if (temp > 12 && temp < 18) {
            timeFormat = "下午";
            am_pm = "下午";
        } else if (temp >= 18) {
            timeFormat = "晚上";
            am_pm = "晚上";
        }

        // SimpleDateFormat treats only ASCII letters as pattern letters, so the Chinese prefix and
        // 月/日 are copied literally.
        timeFormat = "M月d日 " + timeFormat + "HH:mm";
        String yearTimeFormat = "yyyy年M月d日 " + am_pm + "HH:mm";
        boolean issameyear = (todayc.get(Calendar.YEAR) == otherc
                .get(Calendar.YEAR));
        // Compares against the calendar day before today, so the 1st, January 1st included, sees
        // the last day of the previous month as yesterday.
        Calendar yesterdayc = (Calendar) todayc.clone();
        yesterdayc.add(Calendar.DATE, -1);
        boolean isYesterday = (yesterdayc.get(Calendar.YEAR) == otherc
                .get(Calendar.YEAR))
                && (yesterdayc.get(Calendar.DAY_OF_YEAR) == otherc
                .get(Calendar.DAY_OF_YEAR));
        // Timestamps from other years use the full year pattern, except a yesterday across New
        // Year, which still shows as "昨天".
        if (issameyear || isYesterday) {
            boolean istoday = (todayc.get(Calendar.MONTH) == otherc
                    .get(Calendar.MONTH))
                    && (todayc.get(Calendar.DAY_OF_MONTH) == otherc
                    .get(Calendar.DAY_OF_MONTH));
            // Today's entries show only "HH:mm". The year is not checked here; it follows from the
            // issameyear or isYesterday test.
            if (istoday) {
                result = getHourAndMin(timesamp);
            } else {
                if (isYesterday) {
                    result = "昨天 " + getHourAndMin(timesamp);
                } else {
                    // 同月内相差2到6天且在同一周，显示星期
                    int dayDiff = todayc.get(Calendar.DAY_OF_MONTH) - otherc
                            .get(Calendar.DAY_OF_MONTH);
                    boolean isSameWeek = (todayc.get(Calendar.MONTH) == otherc
                            .get(Calendar.MONTH))
                            && dayDiff >= 2 && dayDiff <= 6
                            && (todayc.get(Calendar.WEEK_OF_MONTH) == otherc
                            .get(Calendar.WEEK_OF_MONTH));
                    if (isSameWeek) {
                        // When the earlier day is a Sunday, it falls back to the dated "M月d日" form
                        // instead of "周日".
                        if (otherc.get(Calendar.DAY_OF_WEEK) == 1) {
                            result = getTime(timesamp, timeFormat);
                        } else {
                            result = dayNames[otherc.get(Calendar.DAY_OF_WEEK) - 1]
                                    + getHourAndMin(timesamp);
                        }
                    } else {
                        result = getTime(timesamp, timeFormat);
                    }
                }

            }

        } else {
            result = getYearTime(timesamp, yearTimeFormat);
        }

        return result;

    }

    /*
     * 将时间戳转换为时间
     */
    public static String getHourAndMin(long time) {
        // Always uses a 24-hour clock with no date or AM/PM prefix.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    /*
      * 将时间戳转换为时间
     */
    public static String getTime(long time, String timeFormat) {
        // The pattern is passed straight to SimpleDateFormat, whose constructor rejects an invalid
        // pattern with IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        return format.format(new Date(time));
    }

    public static String getYearTime(long time, String yearTImeFormat) {
        SimpleDateFormat format = new SimpleDateFormat(yearTImeFormat);
        return format.format(new Date(time));
    }

    public static String FormatMiss(long miss) {
        long h = 0, m = 0, s = 0;
        // Sub-second milliseconds are truncated first. Hours are not wrapped at 24, so 100 hours
        // or more prints three digits. For example, 3725000 ms becomes 3725 s, with leave1 125 and
        // leave2 5, and the result is "01:02:05".
        miss = miss / 1000;
        long leave1 = miss % 3600;              //计算小时数后剩余的秒数
        // When miss is exactly 3600, this branch is taken, so the output is "01:00:00".
        if (miss >= 3600) {
            h = (miss / 3600);                 //计算小时数
            if (leave1 != 0) {                   //判断小时数除后有没有剩余的秒数
                long leave2 = leave1 % 60;          //计算分钟数后剩余的秒数
                // When leave1 is exactly 60, this path is taken and gives "01" minutes and
                // "00" seconds.
                if (leave1 >= 60) {
                    m = leave1 / 60;             //有余计算分钟数
                    if (leave2 != 0) {        //判断分钟数除后有没有剩余的秒数
                        s = leave2;             //有余，即为秒数
                    } else {
                        s = 0;                    //没有余，此时秒，分都整除，此时均为0
                    }
                } else {
                    m = 0;                    //不足一分钟，剩余的即为秒数
                    s = leave1;
                }
            } else {
                m = 0;                    //没有余，此时小时整除，此时分钟数为0
                s = 0;
            }
        } else {
            h = 0;                        //不足一小时，小时数为0
            // Under an hour, this splits directly: 59999 ms becomes 59 s and gives "00:00:59".
            m = (miss / 60);                 //计算分钟数
            s = (miss % 60);                 //计算秒数
            if (s == 0) {
                s = 0;
            }
        }
        String hour = h < 10 ? "0" + h : h + "";
        String min = m < 10 ? "0" + m : m + "";
        String sec = s < 10 ? "0" + s : s + "";
        return hour + ":" + min + ":" + sec;
    }

}
