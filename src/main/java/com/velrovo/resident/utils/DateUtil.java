package com.velrovo.resident.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Today's month and day, e.g. "12月17日".
     */
    public static String getMouthDay() {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * Today's weekday, e.g. "星期四".
     */
    public static String getDayOfWeek() {
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A date as the ID card reading gives it ("20150101") in the app's form ("2015-01-01"); text
     * that is no such date comes back as it is.
     */
    public static String strDate2strDate(String date) {
        SimpleDateFormat from = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        from.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
