/*
 * Small string checks and display formatters: password rule matching, account numbers grouped in
 * fours, and amounts with thousands separators and two decimals. The formatters return "" for null
 * or empty input.
 */
package com.galdador.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {
    /** 大小写字母、数字和特殊字符都要有，长度8-16 */
    private static final Pattern PASSWORD =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,16}$");

    private StringUtils() {
    }

    /**
     * null或""时为true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 密码必须包含大小写字母、数字和特殊字符，长度在8-16之间
     */
    public static boolean isValidPassword(String pwd) {
        // Each lookahead only needs one character of its class somewhere, and .{8,16} counts all
        // characters, so Abcdef1! (8 characters) passes and Abcdefg1 fails for lacking a special
        // character.
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    /**
     * 银行账号每4位加一个空格，仅用于显示，如 6222 0212 3456 789
     */
    public static String formatAccountNo(String accountNo) {
        if (isEmpty(accountNo)) {
            return "";
        }
        // Existing whitespace is removed first, so input that is already grouped is regrouped
        // instead of getting double spaces.
        String raw = accountNo.replaceAll("\\s", "");
        StringBuilder sb = new StringBuilder(raw.length() + raw.length() / 4);
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(raw.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 金额格式化，如 1234.5 -> 1,234.50；不是数字时原样返回
     */
    public static String formatAmount(String amount) {
        if (isEmpty(amount)) {
            return "";
        }
        try {
            // Commas are stripped, so an already formatted value such as 1,234.5 parses again.
            BigDecimal value = new BigDecimal(amount.trim().replace(",", ""));
            // DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes 0.12.
            return new DecimalFormat("#,##0.00").format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
