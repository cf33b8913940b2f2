/*
 * Validates ID card numbers by format, birth date and, for 18-digit numbers, a weighted check
 * digit.
 */
package com.telnoza.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Validator {

    /**
     * One weight per leading digit. The sum of digit times weight, mod 11, indexes CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 身份证号：18位（出生日期有效且校验位正确，末位 X 不分大小写）或旧的15位（出生日期有效）
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("[1-9]\\d{14}")) {
            // Old numbers carry a two-digit year, so "19" is prefixed: digits 850101 are checked
            // as 19850101.
            return isDate("19" + idCard.substring(6, 12));
        }
        if (!idCard.matches("[1-9]\\d{16}[0-9Xx]") || !isDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X or x.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /** yyyyMMdd 是真实存在且不晚于今天的日期 */
    private static boolean isDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible days such as February 30 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            // Today itself passes, since its parsed midnight is not after the current time.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
