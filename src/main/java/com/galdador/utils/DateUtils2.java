package com.galdador.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（报案日期，格式yyyy-MM-dd）
 */
public class DateUtils2 {
    private static final String PATTERN = "yyyy-MM-dd";

    private DateUtils2() {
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
            in.setLenient(false);
            return new SimpleDateFormat(PATTERN, Locale.US).format(in.parse(ymd.trim()));
        } catch (ParseException e) {
            return ymd;
        }
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }
}
