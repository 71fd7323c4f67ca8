/*
 * Shows a bottom sheet for picking an item, one of its vehicle types and one of that type's
 * license plates, with each level as a row of labels fed from the nested lists of a BanCheNewBean.
 * The three selected indices are the shared state. A tap on a higher row resets the lower indices
 * to 0, points list2 and list3 at the sublists under the new choice and redraws only the rows
 * below it. Every redraw ends in setSelectTag, which lists the chosen names in a fourth row and
 * shows the chosen type's description. Confirm hands the three indices to the SelectListener.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BanCheNewBean;

import java.util.ArrayList;
import java.util.List;

public class BanCheNewPopup extends BottomPopupView {
    LabelsView labels1;
    LabelsView labels2;
    LabelsView labels3;
    LabelsView labels4;
    TextView tv_type;
    TextView infoDesc;
    TextView tv_plate;
    /**
     * Current position in each row: selectIndex2 indexes list2 and selectIndex3 indexes list3, so
     * each is reset whenever the list it points into is replaced.
     */
    int selectIndex1, selectIndex2, selectIndex3;
    List<BanCheNewBean> list1;
    /**
     * Sublists under the current selection: list2 holds the vehicle types of the selected item,
     * and list3 holds the plates of the selected type.
     */
    List<BanCheNewBean.VehicleTypeBean> list2;
    List<BanCheNewBean.LicensePlateBean> list3;
    /**
     * Reused buffer for the summary row, cleared and refilled by each setSelectTag call.
     */
    List<String> selectList = new ArrayList<>();
    SelectListener listener;

    private Context context;

    /**
     * index1 and index2 are used unchecked to reach the nested lists, so both must be valid
     * positions, as -1 is not handled here. The chosen item must also have a non-null vehicle-type
     * list. index3 is only read later, and only when the plate list is non-empty.
     */
    public BanCheNewPopup(Context context, SelectListener listener, List<BanCheNewBean> list1, int index1, int index2, int index3) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.list1 = list1;
        this.list2 = list1.get(index1).getVehicleType();
        this.list3 = list1.get(index1).getVehicleType().get(index2).getLicensePlate();
        this.selectIndex1 = index1;
        this.selectIndex2 = index2;
        this.selectIndex3 = index3;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        labels1 = findViewById(R.id.labels1);
        labels2 = findViewById(R.id.labels2);
        labels3 = findViewById(R.id.labels3);
        labels4 = findViewById(R.id.labels4);
        tv_type = findViewById(R.id.tv_type);
        tv_plate = findViewById(R.id.tv_plate);
        infoDesc = findViewById(R.id.infodesc);


        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports positions only, which mean something only against the list1 passed to
                // the constructor.
                listener.selectOK(selectIndex1, selectIndex2, selectIndex3);
                dismiss();
            }
        });

        // Must run after the findViewById calls above, because it writes into every label row and
        // both headings.
        setAllTags();

        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Tapping the already-selected label returns early so the lower selections are not
                // reset to 0.
                if (position == selectIndex1) {
                    return;
                }
                selectIndex1 = position;
                selectIndex2 = 0;
                selectIndex3 = 0;
                // The new item's first vehicle type becomes the current one, so this needs a
                // non-empty vehicle-type list. For example, moving from item 2 to item 0 leaves
                // indices (0, 0, 0) with list3 holding the plates of type 0 of item 0.
                list2 = list1.get(selectIndex1).getVehicleType();
                list3 = list1.get(selectIndex1).getVehicleType().get(selectIndex2).getLicensePlate();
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
                list3 = list1.get(selectIndex1).getVehicleType().get(selectIndex2).getLicensePlate();
                // Only the plate row depends on the type, so rows 1 and 2 are left as they are.
                setTags2();
            }
        });
        labels3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == selectIndex3) {
                    return;
                }
                // The lists stay the same, so only the summary row and the description need
                // updating.
                selectIndex3 = position;

                setSelectTag();
            }
        });

    }

    /**
     * Returns the position of the first entry whose id equals id parsed as an int, or 0 when none
     * matches, which cannot be told apart from a match at position 0. For example, ids [5, 9, 12]
     * with "9" give 1, and with "7" give 0. A non-numeric id makes Integer.parseInt throw once the
     * list is non-empty.
     */
    public int getIndex(List<BanCheNewBean> list, String id) {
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
     * Rebuilds the summary from the current names, leaving out the plate when list3 is null or
     * empty. list2 must have an entry at the current index.
     */
    private void setSelectTag() {
        selectList.clear();
        selectList.add(list1.get(selectIndex1).getName());
        selectList.add(list2.get(selectIndex2).getName());
        if (list3 != null && list3.size() > 0) {
            // selectIndex3 must be a valid position in list3 here; on the first call it comes
            // straight from the constructor.
            selectList.add(list3.get(selectIndex3).getName());
        }
        labels4.setLabels(selectList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        // Clearing to an empty string keeps a previous type's description from staying on screen
        // after the type changes.
        if (list2.get(selectIndex2).getInfo() != null && !TextUtils.isEmpty(list2.get(selectIndex2).getInfo().getInfoDesc())) {
            infoDesc.setText(list2.get(selectIndex2).getInfo().getInfoDesc());
        } else {
            infoDesc.setText("");
        }
    }

    /**
     * Full build, called once from onCreate: fills all three rows, marks the starting selections
     * (which setTags and setTags2 do not do), then builds the summary.
     */
    private void setAllTags() {
        labels1.setLabels(list1, new LabelsView.LabelTextProvider<BanCheNewBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean data) {
                return data.getName();
            }
        });
        // INVISIBLE rather than GONE, so an empty level hides its heading but keeps its space in
        // the layout.
        if (list2 == null || list2.size() == 0) {
            tv_type.setVisibility(View.INVISIBLE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }
        labels2.setLabels(list2, new LabelsView.LabelTextProvider<BanCheNewBean.VehicleTypeBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.VehicleTypeBean data) {
                return data.getName();
            }
        });
        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });
        // Selections are applied after setLabels so the marked labels are the ones just built.
        labels1.setSelects(selectIndex1);
        labels2.setSelects(selectIndex2);
        labels3.setSelects(selectIndex3);
        setSelectTag();
    }

    /**
     * Redraw after an item change: rebuilds the type and plate rows from the new list2 and list3
     * and refreshes the summary, leaving row 1 untouched.
     */
    private void setTags() {
        if (list2 == null || list2.size() == 0) {
            tv_type.setVisibility(View.INVISIBLE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }

        labels2.setLabels(list2, new LabelsView.LabelTextProvider<BanCheNewBean.VehicleTypeBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.VehicleTypeBean data) {
                return data.getName();
            }
        });

        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });

        setSelectTag();
    }

    /**
     * Redraw after a type change: rebuilds only the plate row and refreshes the summary.
     */
    private void setTags2() {
        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }

        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });

        setSelectTag();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ban_che_new;
    }

    /**
     * Receives the item, type and plate positions when OK is tapped.
     */
    public interface SelectListener {
        void selectOK(int index1, int index2, int index3);
    }

}
