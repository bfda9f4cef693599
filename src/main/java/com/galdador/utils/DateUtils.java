/*
 * Parses server time strings by trying each entry of PARSE_PATTERNS in order with strict parsing
 * and taking the first match, and reuses that parser for reformatting and minute differences.
 * Report dates are zero-padded, and today's date is produced in yyyy-MM-dd. Each call builds fresh
 * SimpleDateFormat objects, so no formatter is shared between threads.
 */
package com.galdador.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（聊天消息等服务端时间字符串；报案日期，格式yyyy-MM-dd）
 */
public class DateUtils {
    /** 服务端时间可能的格式，按先长后短的顺序尝试 */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd"
    };

    /** 报案日期的格式 */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Each constant carries the SimpleDateFormat pattern that reformatDate uses for output.
     */
    public enum DatePattern {
        MM_DD_HH_MM("MM-dd HH:mm");

        private final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    private DateUtils() {
    }

    /**
     * 把服务端时间转成指定格式；为空或无法解析时原样返回（null返回""）
     */
    public static String reformatDate(String date, DatePattern pattern) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        // Output uses the default locale, while parsing is pinned to Locale.US.
        return new SimpleDateFormat(pattern.getPattern(), Locale.getDefault()).format(d);
    }

    /**
     * 两个时间相差的整分钟数（绝对值）；无法解析时返回Long.MAX_VALUE
     */
    public static long minutesBetween(String a, String b) {
        Date da = parse(a);
        Date db = parse(b);
        if (da == null || db == null) {
            return Long.MAX_VALUE;
        }
        // Integer division drops the remainder: times 90 seconds apart give 1.
        return Math.abs(da.getTime() - db.getTime()) / (60 * 1000L);
    }

    /**
     * 补零：2023-5-7 -> 2023-05-07；无法解析时原样返回
     */
    public static String formatDate(String ymd) {
        if (ymd == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.US);
            // Strict parsing rejects input such as 2023-2-30 instead of rolling it into March, so
            // that string comes back unchanged.
            in.setLenient(false);
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(in.parse(ymd.trim()));
        } catch (ParseException e) {
            return ymd;
        }
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    private static Date parse(String date) {
        if (date == null || date.trim().length() == 0) {
            return null;
        }
        String s = date.trim();
        for (String p : PARSE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            // parse(String) may stop before the end of the text, so a short pattern would also
            // match a full timestamp and drop its time; trying longer patterns first keeps the
            // time fields. Non-lenient parsing makes out-of-range values fail and fall through to
            // the next pattern.
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
                // 试下一个格式
            }
        }
        return null;
    }
}
