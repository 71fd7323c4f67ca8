/*
 * Masks names and bank card numbers with asterisks; the output keeps the input's length.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display.
 */
public class SensitiveInfoUtils {

    /** Keeps the first character of a name: 张三丰 gives 张**. */
    public static String chineseName(String name) {
        // Null or empty gives ""; a one-character name comes back as it is, because the loop then
        // adds no stars.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** Keeps the first six and last four digits of a card number. */
    public static String bankCard(String cardNum) {
        // Ten characters or fewer (six kept plus four kept) leave nothing to hide, so they are
        // returned as they are; null becomes "".
        if (TextUtils.isEmpty(cardNum) || cardNum.length() <= 10) {
            return cardNum == null ? "" : cardNum;
        }
        StringBuilder sb = new StringBuilder(cardNum.substring(0, 6));
        // With 16 digits, indices 6 to 11 become stars: 622202******7890.
        for (int i = 6; i < cardNum.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNum.substring(cardNum.length() - 4)).toString();
    }
}
