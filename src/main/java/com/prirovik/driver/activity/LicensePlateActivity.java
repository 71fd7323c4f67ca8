/*
 * Edits a licence plate with one character per box: seven boxes must be filled and an eighth is
 * optional. The joined string is returned in the "str" result extra. dataList holds one string per
 * box and is handed to a LicensePlatePopup that stays on screen as the input panel. The popup's
 * callbacks redraw the boxes, move the highlight and reset the eighth-box flag. Tapping a box
 * tells the popup which index is being edited and highlights that box, and submit checks the
 * entries and finishes with RESULT_OK.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.widget.LicensePlatePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LicensePlateActivity extends BaseActivity {
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.llNew)
    LinearLayout llNew;
    /**
     * Needs at least eight entries, indexes 0 to 7 for tv1 to tv8, because setData reads all
     * eight.
     */
    List<String> dataList = new ArrayList<>();
    String plateStr = "";
    /**
     * True once the user opens the eighth box through llNew, so setData keeps tv8 shown even while
     * it is empty.
     */
    boolean isNewShow = false;
    LicensePlatePopup licensePlatePopup;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
        dataList.clear();
        // Reads the current plate from the start bundle. A missing key gives an empty string and
        // eight blank boxes.
        plateStr = mBundle.getString("str", "");
        if (TextUtils.isEmpty(plateStr)) {
            dataList.add("");
            dataList.add("");
            dataList.add("");
            dataList.add("");
            dataList.add("");
            dataList.add("");
            dataList.add("");
            dataList.add("");
        } else {
            // Splits the plate into single characters and skips empty pieces. A seven-character
            // plate gives seven entries and the check below adds a blank eighth, while an
            // eight-character plate stays at eight.
            for (String item : Arrays.asList(plateStr.split(""))) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                dataList.add(item);
            }
            if (dataList.size() < 8) {
                dataList.add("");
            }
        }
        // The popup is kept in licensePlatePopup so box taps can retarget and reopen it. It is
        // built so that back press, outside touch and drag do not close it and auto-dismiss is
        // off.
        setData();
        (licensePlatePopup = (LicensePlatePopup) new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoDismiss(false)
                .isClickThrough(true)
                .isTouchThrough(false)
                .isLightStatusBar(true)
                .asCustom(new LicensePlatePopup(mContext, dataList, new LicensePlatePopup.SelectListener() {
                    @Override
                    public void selectOK(List<String> dataList) {
                        // Redraws from the activity's dataList. The list passed to this callback
                        // is not read.
                        setData();
                    }

                    @Override
                    public void setIndex(int index) {
                        setIndexThis(index);
                    }

                    @Override
                    public void resDate() {
                        // Clears the eighth-box flag so a later setData can fold an empty tv8 back
                        // into the llNew placeholder.
                        isNewShow = false;
                    }
                }))).show();
    }
    @OnClick({R.id.ivClose, R.id.tvSubmit, R.id.llNew, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvSubmit:
                plateStr = "";
                // Checks every entry except the last, so only the eighth box may be blank. An
                // empty third box, for example, stops submit with a toast and returns no result.
                for (int i = 0; i < dataList.size() - 1; i++) {
                    String item = dataList.get(i);
                    if (TextUtils.isEmpty(item)) {
                        ToastUtil.show("请输入完整车牌号");
                        return;
                    }
                }

                // Blank entries add nothing, so seven characters plus an empty eighth give a
                // seven-character result.
                for (String item : dataList) {
                    plateStr += item;
                }
                Intent intent = new Intent();
                intent.putExtra("str", plateStr);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.llNew:
                // Sets the flag before editing index 7, which switches the slot from the llNew
                // placeholder to a visible tv8. The box then uses the same setIsLatter mode as
                // boxes 2 to 7.
                isNewShow = true;
                licensePlatePopup.setIsLatter(true, 7);
                setIndexThis(7);
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
                licensePlatePopup.show();
                break;
            case R.id.tv1:
                // Only the first box passes false to setIsLatter. Every other box passes true with
                // its own index.
                licensePlatePopup.setIsLatter(false, 0);
                setIndexThis(0);
                licensePlatePopup.show();
                break;
            case R.id.tv2:
                licensePlatePopup.setIsLatter(true, 1);
                setIndexThis(1);
                licensePlatePopup.show();
                break;
            case R.id.tv3:
                licensePlatePopup.setIsLatter(true, 2);
                setIndexThis(2);
                licensePlatePopup.show();
                break;
            case R.id.tv4:
                licensePlatePopup.setIsLatter(true, 3);
                setIndexThis(3);
                licensePlatePopup.show();
                break;
            case R.id.tv5:
                licensePlatePopup.setIsLatter(true, 4);
                setIndexThis(4);
                licensePlatePopup.show();
                break;
            case R.id.tv6:
                licensePlatePopup.setIsLatter(true, 5);
                setIndexThis(5);
                licensePlatePopup.show();
                break;
            case R.id.tv7:
                licensePlatePopup.setIsLatter(true, 6);
                setIndexThis(6);
                licensePlatePopup.show();
                break;
            case R.id.tv8:
                licensePlatePopup.setIsLatter(true, 7);
                setIndexThis(7);
                licensePlatePopup.show();
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_plate;
    }

    /**
     * Copies dataList into the boxes by index, then decides whether the eighth slot shows as tv8
     * or as the llNew placeholder. An empty eighth entry shows llNew unless isNewShow is set, and
     * a filled one always shows tv8.
     */
    void setData() {
        tv8.setText(dataList.get(7));
        tv7.setText(dataList.get(6));
        tv6.setText(dataList.get(5));
        tv5.setText(dataList.get(4));
        tv4.setText(dataList.get(3));
        tv3.setText(dataList.get(2));
        tv2.setText(dataList.get(1));
        tv1.setText(dataList.get(0));
        if (TextUtils.isEmpty(dataList.get(7))) {
            if (!isNewShow) {
                llNew.setVisibility(View.VISIBLE);
                tv8.setVisibility(View.GONE);
            } else {
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
            }
        } else {
            llNew.setVisibility(View.GONE);
            tv8.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all eight boxes to the plain background, then highlights the one at index i. An index
     * outside 0 to 7 leaves none highlighted.
     */
    void setIndexThis(int i) {
        tv8.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv7.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv6.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv5.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv4.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv3.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv2.setBackgroundResource(R.drawable.bg_r5_ffffff);
        tv1.setBackgroundResource(R.drawable.bg_r5_ffffff);
        switch (i) {
            case 0:
                tv1.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 1:
                tv2.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 2:
                tv3.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 3:
                tv4.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 4:
                tv5.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 5:
                tv6.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 6:
                tv7.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 7:
                tv8.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
        }
    }
}
