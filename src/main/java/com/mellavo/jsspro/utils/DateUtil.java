package com.mellavo.jsspro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * True when now lies in [begin, end], both ends included. Times are "yyyy-MM-dd HH:mm:ss" or a
     * bare "yyyy-MM-dd" (a bare end date counts to the end of that day). Unparseable text throws.
     */
    public static boolean checkTimes(String begin, String end) throws ParseException {
        long now = System.currentTimeMillis();
        long from = parse(begin).getTime();
        long to = parse(end).getTime() + (end.trim().length() <= 10 ? 24L * 3600 * 1000 - 1 : 0);
        return now >= from && now <= to;
    }

    private static Date parse(String text) throws ParseException {
        String t = text.trim();
        String pattern = t.length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(t);
    }
}
