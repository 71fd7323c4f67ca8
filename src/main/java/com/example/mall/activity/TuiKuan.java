/*
 * Loads, for the order id passed in the Intent, a list of type options and a money amount from the
 * server. It shows up to three options as radio buttons along with the amount, and lets the user
 * attach up to three images through UpdateImageUtil. On confirm it checks that a type, a remark
 * and at least one image are present, then posts them to /api/mallOrder/refundOrder, broadcasts
 * four EventBus messages and closes. The chosen option is kept in the field type, which the load
 * and the button clicks set; image URLs are kept in checkedItems, which the grid adapter renders.
 */
package com.example.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.adapter.PublishGridAdapter;
import com.example.mall.bean.TuiKuanBean;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.widget.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TuiKuan extends BaseActivity implements View.OnClickListener {
    private NoScrollGridView noScrollgridview;
    private PublishGridAdapter adapter = null;
    /**
     * URLs of uploaded images in the order they were added; shared with PublishGridAdapter, so
     * additions show once it is notified; the grid click handler caps the list at 3.
     */
    private List<String> checkedItems = new ArrayList<>();
    RadioGroup xuanze;
    /**
     * type holds the id of the chosen option; it stays null until the load succeeds with at least
     * one option, which the submit check relies on.
     */
    String order_id, type;
    EditText remark;
    TextView jine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuikuan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        noScrollgridview = (NoScrollGridView) findViewById(R.id.gridviewimg);
        xuanze = (RadioGroup) findViewById(R.id.xuanze);
        jine = (TextView) findViewById(R.id.jine);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        remark = (EditText) findViewById(R.id.remark);
    }

    @Override
    protected void initData() {
        order_id = getIntent().getStringExtra("order_id");

        adapter = new PublishGridAdapter(TuiKuan.this, checkedItems);
        noScrollgridview.setAdapter(adapter);

        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position equal to the image count reacts, meaning the cell
                // just past the last image; with 2 images, position 2 opens the selector while
                // positions 0 and 1 do nothing.
                if (position == checkedItems.size()) {
                    // The cap is checked before the selector opens, so a fourth image cannot be
                    // added through this path.
                    if (checkedItems.size() >= 3) {
                        ToastUtil.show("最多上传3张图片");
                        return;
                    }
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String url, File file) {
                            // The URL reported by the uploader, not the local file, is what the
                            // submit sends.
                            checkedItems.add(url);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/mallOrder/refundInfo/" + order_id, params, new JsonCallback<ResponseBean<TuiKuanBean>>() {
            @Override
            public void onSuccess(ResponseBean<TuiKuanBean> bean) {
                // Only indexes 0 to 2 get a button, each from its own layout with a fixed radio id
                // that the group is checked by; further options are ignored.
                int size = bean.getData().getType().size();
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuikuan, null);
                        RadioButton radioButton = (RadioButton) view.findViewById(R.id.radiobutton0);
                        radioButton.setText(bean.getData().getType().get(i).getTitle());
                        radioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The group is checked explicitly by id, and type is updated
                                // together with it, so the checked button and the submitted id
                                // stay in step.
                                xuanze.check(R.id.radiobutton0);
                                type = bean.getData().getType().get(0).getId();
                            }
                        });
                        // Each row is wrap-content wide and 50 dp tall, converted to pixels for
                        // the current screen density.
                        xuanze.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, AllUtils.dip2px(mContext, 50));
                        // The first option is preselected and its id stored, so a user who never
                        // taps still submits a type.
                        xuanze.check(R.id.radiobutton0);
                        type = bean.getData().getType().get(i).getId();
                    } else if (i == 1) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuikuan1, null);
                        RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.radiobutton1);
                        radioButton1.setText(bean.getData().getType().get(i).getTitle());
                        radioButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                xuanze.check(R.id.radiobutton1);
                                type = bean.getData().getType().get(1).getId();
                            }
                        });
                        xuanze.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, AllUtils.dip2px(mContext, 50));
                    } else if (i == 2) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuikuan2, null);
                        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.radiobutton2);
                        radioButton2.setText(bean.getData().getType().get(i).getTitle());
                        radioButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                xuanze.check(R.id.radiobutton2);
                                type = bean.getData().getType().get(2).getId();
                            }
                        });
                        xuanze.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, AllUtils.dip2px(mContext, 50));
                    }
                }

                // The amount is shown after a ¥ sign exactly as the server returned it, with no
                // formatting.
                jine.setText("¥" + bean.getData().getRefund_money());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Checks run in the order type, remark, images; the first failure shows a message and
            // stops the submit.
            if (TextUtils.isEmpty(type)) {
                ToastUtil.show("暂无退款类型");
                return;
            } else if (TextUtils.isEmpty(remark.getText().toString())) {
                ToastUtil.show("请输入申请说明");
                return;
            }
            int size = checkedItems.size();
            String imgurl = "";
            // Each URL is followed by a comma, so with no images the string stays empty; for
            // example ["a","b"] gives "a,b," and the substring below drops the last comma to send
            // "a,b".
            for (int i = 0; i < size; i++) {
                imgurl += checkedItems.get(i) + ",";
            }
            if (imgurl.length() == 0) {
                ToastUtil.show("请上传凭证");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("order_id", order_id);
            params.put("type", type);
            params.put("remark", remark.getText().toString());
            params.put("cert_image", imgurl.substring(0, imgurl.length() - 1));
            OkUtil.post("/api/mallOrder/refundOrder", params, new JsonCallback<ResponseBean<JSONObject>>() {
                @Override
                public void onSuccess(ResponseBean<JSONObject> bean) {
                    // Shows the server message, then posts event code 9006 with the values 0, 2, 5
                    // and 3 for subscribers elsewhere, before the screen closes.
                    ToastUtil.show(bean.getMsg());
                    EventBus.getDefault().post(new MessageEvent<>(9006, 0));
                    EventBus.getDefault().post(new MessageEvent<>(9006, 2));
                    EventBus.getDefault().post(new MessageEvent<>(9006, 5));
                    EventBus.getDefault().post(new MessageEvent<>(9006, 3));
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });

        }
    }
}
