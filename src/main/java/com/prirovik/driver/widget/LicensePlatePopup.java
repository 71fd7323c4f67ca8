/*
 * Shows a bottom-sheet keyboard that fills an eight-slot plate list one key at a time. It has two
 * key panels, llW and llZ, and isLatter records which one is visible (true means llZ).
 * positionIndex is the slot being edited. Key, delete and reset handlers change the caller's list
 * in place and report each change through SelectListener (selectOK, setIndex, resDate).
 * setIsLatter lets the caller choose the starting slot and panel.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class LicensePlatePopup extends BottomPopupView {
    private Context mContext;
    SelectListener listener;
    /**
     * Holds the caller's own list object, so every edit here is visible to the caller. The
     * handlers call remove and add at positionIndex, so the list needs an entry at each slot they
     * reach: 8 entries for a full plate.
     */
    private List<String> strList=new ArrayList<>();
    @BindView(R.id.llZ)
    LinearLayout llZ;
    @BindView(R.id.llW)
    LinearLayout llW;
    boolean isLatter=false;
    /**
     * Ranges from 0 to 7 after any handler; setData clamps it back to 7 when it would reach 8.
     */
    int positionIndex=0;


    public LicensePlatePopup(Context context, List<String> strList, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.strList=strList;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The implementation layout is the first child of the bottom popup container, so
        // ButterKnife binds the fields and the click method against that view.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
    }

    @OnClick({R.id.tv_z_1, R.id.tv_z_2, R.id.tv_z_3, R.id.tv_z_7, R.id.tv_z_del, R.id.tv_z_23, R.id.tv_z_20, R.id.tv_z_21,
            R.id.tv_z_22, R.id.tv_z_24, R.id.tv_z_25, R.id.tv_z_26, R.id.tv_z_27, R.id.tv_z_28, R.id.tv_z_29, R.id.tv_z_8,
            R.id.tv_z_9, R.id.tv_z_10, R.id.tv_z_11, R.id.tv_z_12, R.id.tv_z_13, R.id.tv_z_14, R.id.tv_z_15, R.id.tv_z_16,
            R.id.tv_z_17, R.id.tv_z_4, R.id.tv_z_35, R.id.tv_z_switch, R.id.tv_z_36, R.id.tv_z_31, R.id.tv_z_32, R.id.tv_z_33,
            R.id.tv_z_34, R.id.tv_z_37, R.id.tv_z_5, R.id.tv_z_6, R.id.tv_w_30, R.id.tv_w_31, R.id.tv_w_32, R.id.tv_w_33,
            R.id.tv_w_34, R.id.tv_w_35, R.id.tv_w_36, R.id.tv_w_37, R.id.tv_w_14, R.id.tv_w_23, R.id.tv_w_26,
            R.id.tv_w_27, R.id.tv_w_28, R.id.tv_w_29, R.id.tv_w_switch, R.id.tv_w_1, R.id.tv_w_res, R.id.tv_w_2, R.id.tv_w_24,
            R.id.tv_w_9, R.id.tv_w_10, R.id.tv_w_11, R.id.tv_w_12, R.id.tv_w_13, R.id.tv_w_15, R.id.tv_w_16,
            R.id.tv_w_17, R.id.tv_w_18, R.id.tv_w_19, R.id.tv_w_20, R.id.tv_w_21, R.id.tv_w_22, R.id.tv_w_25, R.id.tv_w_3,
            R.id.tv_w_4, R.id.tv_w_5, R.id.tv_w_6, R.id.tv_w_7, R.id.tv_w_8, R.id.tv_w_del, R.id.tv_w_done})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_z_1:
            case R.id.tv_z_2:
            case R.id.tv_z_3:
            case R.id.tv_z_20:
            case R.id.tv_z_21:
            case R.id.tv_z_22:
            case R.id.tv_z_23:
            case R.id.tv_z_24:
            case R.id.tv_z_25:
            case R.id.tv_z_26:
            case R.id.tv_z_27:
            case R.id.tv_z_28:
            case R.id.tv_z_29:
            case R.id.tv_z_31:
            case R.id.tv_z_32:
            case R.id.tv_z_33:
            case R.id.tv_z_34:
            case R.id.tv_z_35:
            case R.id.tv_z_36:
            case R.id.tv_z_37:
            case R.id.tv_z_4:
            case R.id.tv_z_5:
            case R.id.tv_z_6:
            case R.id.tv_z_7:
            case R.id.tv_z_8:
            case R.id.tv_z_9:
            case R.id.tv_z_10:
            case R.id.tv_z_11:
            case R.id.tv_z_12:
            case R.id.tv_z_13:
            case R.id.tv_z_14:
            case R.id.tv_z_15:
            case R.id.tv_z_16:
            case R.id.tv_z_17:
                // Keys on the llZ panel write the current slot and keep that panel showing.
                setData((TextView)view);
                break;
            case R.id.tv_z_del:
                delDate();
                break;
            case R.id.tv_z_switch:
                switchLayout();
                break;
            case R.id.tv_w_1:
            case R.id.tv_w_2:
            case R.id.tv_w_3:
            case R.id.tv_w_4:
            case R.id.tv_w_5:
            case R.id.tv_w_6:
            case R.id.tv_w_7:
            case R.id.tv_w_8:
            case R.id.tv_w_9:
            case R.id.tv_w_10:
            case R.id.tv_w_11:
            case R.id.tv_w_12:
            case R.id.tv_w_13:
            case R.id.tv_w_14:
            case R.id.tv_w_15:
            case R.id.tv_w_16:
            case R.id.tv_w_17:
            case R.id.tv_w_18:
            case R.id.tv_w_19:
            case R.id.tv_w_20:
            case R.id.tv_w_21:
            case R.id.tv_w_22:
            case R.id.tv_w_23:
            case R.id.tv_w_24:
            case R.id.tv_w_25:
            case R.id.tv_w_26:
            case R.id.tv_w_27:
            case R.id.tv_w_28:
            case R.id.tv_w_29:
            case R.id.tv_w_30:
            case R.id.tv_w_31:
            case R.id.tv_w_32:
            case R.id.tv_w_33:
            case R.id.tv_w_34:
            case R.id.tv_w_35:
            case R.id.tv_w_36:
            case R.id.tv_w_37:
                // Keys on the llW panel write the slot and then flip panels, so after slot 0 is
                // filled from llW the following slots are typed on llZ.
                setData((TextView)view);
                switchLayout();
                break;
            case R.id.tv_w_del:
                delDate();
                break;
            case R.id.tv_w_res:
                resDate();
                break;
            case R.id.tv_w_done:
                // Done reports the list as it stands, even if some slots are still empty.
                if (listener != null)
                    listener.selectOK(strList);
                dismiss();
                break;
            case R.id.tv_w_switch:
                switchLayout();
                break;

        }
    }

    /**
     * Can be called before onCreate: the index is always stored, but while the views are unbound
     * the panel choice is ignored and isLatter keeps its old value.
     */
    public void setIsLatter(boolean isLatter,int positionIndex) {
       this.positionIndex=positionIndex;
        if(llZ==null)return;

        this.isLatter=isLatter;
        if(isLatter){
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);
        }else {
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles isLatter and shows the matching panel; both the switch keys and the llW letter keys
     * use it.
     */
    void  switchLayout(){
        if(isLatter){
            isLatter=false;
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }else {
            isLatter=true;
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the current slot with the key's trimmed text and moves forward. For example, at
     * index 6 it writes slot 6, reports index 7, and stays open. The next key writes slot 7, the
     * index reaches 8, is clamped to 7, and the popup reports and dismisses.
     */
    void setData(TextView textView){
        if(positionIndex<8){
            strList.remove(positionIndex);
            strList.add(positionIndex,textView.getText().toString().trim());
           positionIndex++;
            if(positionIndex==8){
                positionIndex=7;
                if (listener != null) {
                    listener.selectOK(strList);
                    listener.setIndex(positionIndex);

                }
                dismiss();
            }else {
                if (listener != null) {
                    listener.selectOK(strList);
                    listener.setIndex(positionIndex);
                }
            }
        }else {
            if (listener != null) {
                listener.selectOK(strList);
            }
            dismiss();
        }


    }

    /**
     * Clears one slot. At index 0 it blanks slot 0 and returns to the llW panel. If the current
     * slot is filled, it blanks that slot, and at slot 7 it also steps back to 6. If the current
     * slot is empty, it steps back and blanks the previous slot. For example, with slots 0 to 2
     * filled and the index at 3, it blanks slot 2 and reports index 2.
     */
    void delDate(){
        if(positionIndex==0){
            strList.remove(positionIndex);
            strList.add(positionIndex,"");
            positionIndex=0;
            isLatter=false;
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }else {
            if(!TextUtils.isEmpty(strList.get(positionIndex))){
                strList.remove(positionIndex);
                strList.add(positionIndex,"");
                if( positionIndex==7){
                    positionIndex--;
                }
            }else {
                if(positionIndex>0){
                    positionIndex--;
                    strList.remove(positionIndex);
                    strList.add(positionIndex,"");
                    // Stepping back to slot 0 restores the llW panel, which is the panel used for
                    // the first slot.
                    if( positionIndex==0){
                        isLatter=false;
                        llZ.setVisibility(View.GONE);
                        llW.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
        if (listener != null) {
            listener.selectOK(strList);
            listener.setIndex(positionIndex);
        }


    }

    /**
     * Blanks every entry in place, so the list keeps its size. It then moves back to slot 0 on the
     * llW panel and calls resDate, setIndex and selectOK on the listener in that order.
     */
    void resDate(){
        for (int i = 0; i <strList.size(); i++) {
            strList.remove(i);
            strList.add(i,"");
        }
        positionIndex=0;

        isLatter=false;
        llZ.setVisibility(View.GONE);
        llW.setVisibility(View.VISIBLE);

        if (listener != null) {
            listener.resDate();
            listener.setIndex(positionIndex);
            listener.selectOK(strList);
        }

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_license_plate;
    }


    public interface SelectListener {
        void selectOK(List<String> strList);
        void setIndex(int index);
        void resDate();
    }
}
