/*
 * Shows a bottom sheet for picking an item, one of its vehicle types and one of that type's
 * plates, using BanCheBean at every level so one text provider serves all three label rows. The
 * selected indices are the shared state. A tap on a higher row resets the lower indices to 0,
 * points list2 and list3 at the sublists under the new choice and redraws the rows below. The
 * plate row is hidden when there are fewer than two plates, and confirm passes the three indices
 * to the SelectListener.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BanCheBean;

import java.util.List;

public class BanChePopup extends BottomPopupView {
    LabelsView labels1;
    LabelsView labels2;
    LabelsView labels3;
    TextView tv_type;
    TextView tv_plate;
    int selectIndex1 = 0;
    int selectIndex2 = 0;
    int selectIndex3 = 0;
    List<BanCheBean> list1;
    List<BanCheBean> list2;
    List<BanCheBean> list3;

    SelectListener listener;

    private Context context;

    public BanChePopup(Context context, SelectListener listener, List<BanCheBean> list1, int index1, int index2, int index3) {
        super(context);
        this.listener = listener;
        this.context = context;
        // -1 is mapped to the first entry, so for example (-1, 2, -1) starts at (0, 2, 0). Other
        // values are used as given and must be valid positions in the nested lists.
        this.selectIndex1 = (index1 == -1) ? 0 : index1;
        this.selectIndex2 = (index2 == -1) ? 0 : index2;
        this.selectIndex3 = (index3 == -1) ? 0 : index3;

        this.list1 = list1;
        list2 = list1.get(selectIndex1).getVehicle_type();
        list3 = list1.get(selectIndex1).getVehicle_type().get(selectIndex2).getLicense_plate();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        labels1 = findViewById(R.id.labels1);
        labels2 = findViewById(R.id.labels2);
        labels3 = findViewById(R.id.labels3);
        tv_type = findViewById(R.id.tv_type);
        tv_plate = findViewById(R.id.tv_plate);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the plate row is hidden because there is a single plate, selectIndex3 is
                // still 0, which points at that only plate.
                listener.selectOK(selectIndex1, selectIndex2, selectIndex3);
                dismiss();
            }
        });

        // Row 1 is filled once here; later changes only redraw rows 2 and 3.
        labels1.setLabels(list1, provider);
        labels1.setSelects(selectIndex1);
        setTags();

        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Tapping the already-selected label returns early so the type and plate choices
                // are not reset to 0.
                if (position == selectIndex1) {
                    return;
                }
                selectIndex1 = position;
                selectIndex2 = 0;
                selectIndex3 = 0;
                // The new item's first vehicle type becomes current, so its vehicle-type list must
                // be non-null and non-empty.
                list2 = list1.get(selectIndex1).getVehicle_type();
                list3 = list1.get(selectIndex1).getVehicle_type().get(selectIndex2).getLicense_plate();
                setTags();
            }
        });

        labels2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == selectIndex2) {
                    return;
                }
                selectIndex2 = position;
                selectIndex3 = 0;
                list3 = list1.get(selectIndex1).getVehicle_type().get(selectIndex2).getLicense_plate();
                setTags2();
            }
        });
        labels3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == selectIndex3) {
                    return;
                }
                // Nothing else depends on the plate choice, so no redraw follows.
                selectIndex3 = position;
            }
        });

    }

    /**
     * Returns the position of the first entry whose id equals the parsed id, or 0 when none
     * matches. For example, ids [4, 8] with "8" give 1, and with "3" give 0. A non-numeric id
     * throws once the list is non-empty.
     */
    public int getIndex(List<BanCheBean> list, String id) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == Integer.parseInt(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Redraws rows 2 and 3 from list2 and list3 and marks the current selections; it runs both at
     * start and after an item change.
     */
    private void setTags() {
        if (list2 == null || list2.size() == 0) {
            tv_type.setVisibility(View.INVISIBLE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }

        // The plate row is only shown when there is more than one plate to choose from
        if (list3 == null || list3.size() < 2) {
            tv_plate.setVisibility(View.INVISIBLE);
            labels3.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
            labels3.setVisibility(View.VISIBLE);
        }

        // setSelects follows setLabels so the marks land on the labels just built.
        labels2.setLabels(list2, provider);
        labels3.setLabels(list3, provider);
        labels2.setSelects(selectIndex2);
        labels3.setSelects(selectIndex3);
        if (list3 != null && list3.size() == 1) {
            labels3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Redraws only the plate row after a type change; the type heading is left alone because list2
     * did not change.
     */
    private void setTags2() {
        if (list3 == null || list3.size() < 2) {
            tv_plate.setVisibility(View.INVISIBLE);
            labels3.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
            labels3.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, provider);
        labels3.setSelects(selectIndex3);
    }

    /**
     * One provider serves all three rows because list1, list2 and list3 all hold BanCheBean.
     */
    LabelsView.LabelTextProvider<BanCheBean> provider = new LabelsView.LabelTextProvider<BanCheBean>() {
        @Override
        public CharSequence getLabelText(TextView label, int position, BanCheBean data) {
            return data.getName();
        }
    };


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ban_che;
    }

    public interface SelectListener {
        void selectOK(int index1, int index2, int index3);
    }

}
