/*
 * Filters typing into a numeric text field: only digits and one decimal point with no digits after
 * it, and no typed leading 0. Each edit is checked against the text it would produce; values above
 * a configurable limit still go in but raise a toast and an optional callback, while values above
 * ten million are refused.
 */
package com.prirovik.driver.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.dalriza.common.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YunFeiEditInputFilter implements InputFilter {

    /**
     * Digits allowed after the point; with 0, any insertion after an existing point is refused.
     */
    private final int POINTER_LENGTH = 0;
    private final String POINTER = ".";
    CallBack callBack;

    private double MAX_VALUE = 10000;

    /**
     * Keeps 10000 when maxValue is empty or not positive. The parse in the condition is outside
     * the try, so non-numeric text throws NumberFormatException here.
     */
    public YunFeiEditInputFilter(String maxValue,CallBack callBack) {
        this.callBack = callBack;
        if (!android.text.TextUtils.isEmpty(maxValue)&&Double.parseDouble(maxValue)>0){
            try {
                MAX_VALUE = Double.valueOf(maxValue);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //source表示输入的字符，dest表示原来的字符

        String sourceText = source.toString();//输入的值
        String destText = dest.toString();//原始的值

        //验证删除等按键
        if (android.text.TextUtils.isEmpty(sourceText)) {
            // Deleting the first character of text like "5." puts 0 in its place, leaving "0."
            // instead of a bare point.
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(POINTER)) {//已经输入过.
            if (!matcher.matches()) {//验证输入的数字
                return "";
            } else {
                if (POINTER.equals(source)) { //禁止重复输入.
                    return "";
                }
            }

            //进行输入框范围选择
            int index = destText.indexOf(POINTER);
            // len counts the point and everything after it, so it is at least 1 and the check
            // reduces to dstart > index.
            int len = destText.trim().length() - index;
            //已经输入了.并定位到.后面
            if (len > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {//验证输入的数字
                return "";
            } else {
                if (POINTER.equals(source) && dstart == 0) {//首位不能输入小数点
                    // A point typed first is replaced by "0.".
                    return "0.";
                }
                if ("0".equals(source) && dstart == 0) {//限制首位输入0
                    return "";
                }
            }
        }

        //拼凑输入值
        String parameter = destText.substring(0, dstart) + sourceText + destText.substring(dstart, destText.length());
        //将输入的值转换为数值
        double data;
        try {
            // Parses the text as it would be after inserting source at dstart; a lone point or
            // other unparsable text rejects the edit.
            data = Double.parseDouble(parameter);
        } catch (NumberFormatException e) {
            return "";
        }
        //设置最大值验证
        if(data > MAX_VALUE){
            // Example: with limit 10000, text 12000 shows the toast, yet the input is still
            // accepted below.
            ToastUtil.show("运费出价过高，请核对是否有误");
            if (callBack != null){
                callBack.onCallBack();
            }
        }

        //能输入9999999，包含小数点在内总长度为8
        if(data > 10_000_000){
            // Returning the replaced range unchanged cancels the edit; exactly 10,000,000 is still
            // allowed.
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }

    /**
     * Digits and points only, empty match included; compiled in the constructor.
     */
    Pattern numberPattern;

    public interface CallBack{
        void onCallBack();
    }
}
