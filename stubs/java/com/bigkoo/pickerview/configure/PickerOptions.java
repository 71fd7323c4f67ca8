// Stand-in for Android-PickerView (not served): what the builders collect for a picker dialog.
package com.bigkoo.pickerview.configure;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
    public String textCancel = "取消", textSubmit = "确定", textTitle = "";
    public int textSizeContent = 18, textSizeTitle = 18;
    public int textColorTitle = 0xFF000000, textColorSubmit = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = 0xFFFFFFFF;
    public boolean cancelable = true, cyclic;
}
