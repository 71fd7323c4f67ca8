/*
 * A bottom popup that lets the user pick one of three satisfaction levels, toggle tags, write a
 * comment and submit it with the customer, driver, order and waybill identifiers. onCreate binds
 * the views and sets up a chips RecyclerView over djTagListBeanList, which is shared with
 * tagAdapter. Picking a level stores it in index, restyles the three options and fetches that
 * level's tags, which replace the list. The OK button gathers the selected tag ids and refuses to
 * submit while index is 0. A successful post dismisses the popup and then notifies the listener.
 * The tag list stays empty until a level has been picked.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.adapter.DjTagAdapter;
import com.prirovik.driver.driving.bean.DjTagListBean;
import com.prirovik.driver.utils.EditTextUtil;
import com.prirovik.driver.utils.HttpConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingPopup extends BottomPopupView {

    /**
     * Kept for building the ChipsLayoutManager in onCreate.
     */
    private Context context;



    @BindView(R.id.ll1img)
    ImageView ll1img;

    @BindView(R.id.ll2img)
    ImageView ll2img;

    @BindView(R.id.ll3img)
    ImageView ll3img;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.editTextTextMultiLine)
    EditText editTextTextMultiLine;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvNum)
    TextView tvNum;

    String customerId;//被评价人id

    String driverId;//司机id

    String orderNo;//订单号

    String waybillNo;//运单号

    /**
     * 0 means no level chosen yet; ll1, ll2 and ll3 set it to 1, 2 and 3, and it is sent as
     * satisfactionLevel in both requests.
     */
    int index = 0;


    /**
     * The adapter wraps this same list instance, so appraiseLabels updates it in place with clear
     * and addAll; assigning a new list to the field would leave the adapter showing the old one.
     */
    List<DjTagListBean>djTagListBeanList=new ArrayList<>();
    DjTagAdapter tagAdapter=new DjTagAdapter(djTagListBeanList);

    /**
     * May be null; it is checked before selectOK is called.
     */
    SelectListener listener;

    public PingPopup(Context context,String customerId, String driverId,String orderNo,String waybillNo,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.customerId=customerId;
        this.driverId=driverId;
        this.orderNo=orderNo;
        this.waybillNo=waybillNo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ping;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The annotated fields stay null until this runs; ButterKnife binds them against the first
        // child of bottomPopupContainer, the view that holds this popup's layout, through
        // PingPopup_ViewBinding.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        editTextTextMultiLine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Closes the soft keyboard whenever the comment box loses focus.
                if (!hasFocus) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), editTextTextMultiLine);
                }
            }
        });
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .build();
        // The same item_space dimension is used for both spacing arguments.
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(com.dalriza.common.R.dimen.item_space), getResources().getDimensionPixelOffset(com.dalriza.common.R.dimen.item_space)));

        recyclerView.setLayoutManager(chipsLayoutManager);
        recyclerView.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Each tap flips one tag's selected flag, so any number of tags can be selected at
                // once; notifyDataSetChanged then redraws every chip.
                if (djTagListBeanList.get(position).isSelected()){
                    djTagListBeanList.get(position).setSelected(false);
                }else {
                    djTagListBeanList.get(position).setSelected(true);
                }
                tagAdapter.notifyDataSetChanged();
            }
        });

        // Hands the 300 limit and the tvNum counter view to EditTextUtil for the comment box.
        EditTextUtil.limitEdit(300,editTextTextMultiLine,tvNum);


        // Tapping this view or cancel only dismisses; nothing is submitted.
        findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }



    /**
     * Clicks arrive here through the debouncing listeners set up in PingPopup_ViewBinding.
     */
    @OnClick({R.id.ll1,R.id.ll2,R.id.ll3,R.id.ok_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                index=1;
                satisfactionEvaluation();
                break;
            case R.id.ll2:
                index=2;
                satisfactionEvaluation();
                break;
            case R.id.ll3:
                index=3;
                satisfactionEvaluation();
                break;
            case R.id.ok_bt:
                // Collects the ids of selected tags in list order; for example, selected tags with
                // ids 4 and 7 give [4, 7], and an empty list is sent as is.
                List<Integer> list = new ArrayList<>();
                for (DjTagListBean djTagListBean:djTagListBeanList) {
                    if (djTagListBean.isSelected()){
                        list.add(djTagListBean.getId());
                    }
                }
                // Submission is blocked with a toast asking for a satisfaction level until ll1,
                // ll2 or ll3 has been tapped.
                if (index==0){
                    ToastUtil.show("请选择满意度");
                    return;
                }
                // The comment is trimmed, and an empty comment is still submitted.
                evaluate_customer(editTextTextMultiLine.getText().toString().trim(),list);
                break;
        }
    }



    /**
     * All three options are first reset to the grey, unselected state and then only the one
     * matching index is highlighted. For index 2, ll2img gets ic_sameas2s and tv2 turns #FF6900.
     * Every pick, including a repeat, then refetches tags, which replaces the list and drops
     * earlier tag selections.
     */
    private void satisfactionEvaluation() {
        ll1img.setImageResource(R.mipmap.ic_dissatisfied2n);
        ll2img.setImageResource(R.mipmap.ic_sameas2n);
        ll3img.setImageResource(R.mipmap.ic_satisfied2n);
        tv1.setTextColor(Color.parseColor("#898989"));
        tv2.setTextColor(Color.parseColor("#898989"));
        tv3.setTextColor(Color.parseColor("#898989"));
        if (1==index){
            ll1img.setImageResource(R.mipmap.ic_dissatisfied2s);
            tv1.setTextColor(Color.parseColor("#FF6900"));
        }else if (2==index){
            ll2img.setImageResource(R.mipmap.ic_sameas2s);
            tv2.setTextColor(Color.parseColor("#FF6900"));
        }else if (3==index){
            ll3img.setImageResource(R.mipmap.ic_satisfied2s);
            tv3.setTextColor(Color.parseColor("#FF6900"));
        }
        appraiseLabels(index);
    }


    /**
     * Called only after a successful submission, once the popup has been dismissed.
     */
    public interface SelectListener {
        void selectOK();
    }

    /**
     * Requests the tags for the given level with appType "driver"; on success the shared list is
     * refilled in place and the chips are redrawn.
     */
    void appraiseLabels(int satisfactionEvaluation) {
        Map<String, String> map = new HashMap<>();
        map.put("appType", "driver");
        map.put("satisfactionLevel", String.valueOf(satisfactionEvaluation));
        OkUtil.post(HttpConst.appraiseLabels, map, new JsonCallback<ResponseBean<List<DjTagListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DjTagListBean>> data) {
                djTagListBeanList.clear();
                djTagListBeanList.addAll(data.getData());
                tagAdapter.notifyDataSetChanged();
            }



            // Only delegates to the base callback, so the previous tags stay on screen after a
            // failed request.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }


   /**
    * Values are Objects so labelIds and the int index go into the map unconverted, and the map is
    * sent with post2 rather than the post used for the String map.
    */
   private void evaluate_customer(String content ,List<Integer> labelIds) {
       Map<String,Object> map = new HashMap<>();
       map.put("content",content);
       map.put("customerId",customerId);
       map.put("driverId",driverId);
       map.put("labelIds",labelIds);
       map.put("orderNo",orderNo);
       map.put("waybillNo",waybillNo);
       map.put("satisfactionLevel",index);
       map.put("type","2");
       OkUtil.post2(HttpConst.addAppraise, map, new JsonCallback<ResponseBean<Integer>>() {
        @Override
        public void onSuccess(ResponseBean<Integer> result) {
            // The popup closes first, and selectOK runs only after the dismissal; if the request
            // fails, no override runs here and the popup stays open.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.selectOK();
                    }
                }
            });
        }
    });
}



}
