/*
 * Static helpers that turn strings of decimal digits into Chinese numerals, either with place
 * units or digit by digit, and turn possibly null objects into strings.
 */
package com.prirovik.driver.utils;

public class TextUtils {
    private static String[] numArray = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * No ones entry: the unit at index k follows the digit k+1 places from the end. Eleven entries
     * limit input to twelve digits.
     */
    private static String[] unitArray = new String[]{"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};


    public static String toChineseIncludeUnit(String numStrPosition) {
        if (numStrPosition != null && !"".equals(numStrPosition.trim())) {
            StringBuffer value = new StringBuffer();
            char[] valData = numStrPosition.trim().toCharArray();
            int valLen = valData.length;

            for (int i = 0; i < valLen; ++i) {
                // Any non-digit character, such as a sign or separator, throws
                // NumberFormatException. Trace "105": 一, 一百零, 一百零十五, cleaned to 一百零五.
                int number = Integer.parseInt(String.valueOf(valData[i]));
                if (i != 0) {
                    value.append(unitArray[valLen - i - 1] + numArray[number]);
                } else {
                    value.append(numArray[number]);
                }
            }

            return value.toString()
                    .replaceAll("零[千百十]", "零")
                    .replaceAll("零+万", "万")
                    .replaceAll("零+亿", "亿")
                    .replaceAll("亿万", "亿零")
                    .replaceAll("零+", "零")
                    .replaceAll("零$","");
        } else {
            return "";
        }
    }

    public static String toChinese(String numStr) {
        StringBuffer sb = new StringBuffer();
        // Null input throws; "305" gives 三零五 with no units.
        char[] vals = numStr.toCharArray();
        char[] chars = vals;
        int count = vals.length;

        for (int index = 0; index < count; ++index) {
            char s = chars[index];
            int number = Integer.parseInt(String.valueOf(s));
            sb.append(numArray[number]);
        }

        return sb.toString();
    }

    public static String getEmpty(Object obj){
        if (obj == null){
            return "";
        }else {
            return String.valueOf(obj);
        }
    }
}
