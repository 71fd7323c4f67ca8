// Stand-in for ImageShowPicker (not served): clicks in the picker grid; remainNum is how many more fit.
package com.yzs.imageshowpickerview;

import java.util.List;

public interface ImageShowPickerListener {
    void addOnClickListener(int remainNum);

    void picOnClickListener(List<ImageShowPickerBean> list, int position, int remainNum);

    void delOnClickListener(int position, int remainNum);
}
