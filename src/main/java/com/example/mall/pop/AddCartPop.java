/*
 * Bottom pop-up for choosing a product's spec and quantity, then either adding it to the cart or
 * going to order confirmation. The constructor builds the window, picks the visible buttons from
 * type and wires the handlers. getData gathers the selected spec values into a JSON object and
 * posts them to get the matching sku, which then fills the image, price, spec text and quantity.
 * The shared field guige gates every button until that reply arrives. Showing the window dims the
 * activity; dismissing it restores the dim and reports the current sku to the listener.
 */
package com.example.mall.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mall.R;
import com.example.mall.activity.ConfirmOrder;
import com.example.mall.activity.Photo;
import com.example.mall.adapter.ProductAdapter;
import com.example.mall.bean.GoodsDetailsBean;
import com.example.mall.bean.GuiGeBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.example.mall.view.RegionNumberEditText;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCartPop extends PopupWindow {
    /**
     * Root view inflated from addcart_pop; every child view is looked up from it.
     */
    private View conentView;
    private Context context;
    Button jiaru;
    Button goumai;
    protected RecyclerView productView;
    /**
     * Goods details given to the constructor. getData re-reads its sku groups on every call, so
     * selection flags changed by ProductAdapter are picked up.
     */
    GoodsDetailsBean mygoodsdata;
    /**
     * Sku returned by getSkuFee. It is null until the first reply, and each later reply replaces
     * it.
     */
    GuiGeBean guige;
    /**
     * Quantity field. Its text is parsed as an integer by the minus and plus handlers and sent
     * as-is as the amount.
     */
    RegionNumberEditText number;
    RoundedImageView imageView;
    TextView price;
    TextView skuvalue;

    /**
     * Receives the chosen sku when the window is dismissed; it may be left unset.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * context is cast to Activity in several places, so it must be an Activity. type "0" shows
     * both buttons, "1" only add-to-cart and "2" only buy; any other value leaves the layout's own
     * visibility and styling.
     */
    @SuppressWarnings("deprecation")
    public AddCartPop(final Context context, GoodsDetailsBean goodsDetailsBean, String type) {
        this.context = context;
        this.mygoodsdata = goodsDetailsBean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.addcart_pop, null);

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview1);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim applied in showPopupWindow. This runs on every dismissal,
                // including a tap outside the window.
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
                if (null != onNoticeListener && null != guige){
                    // Sends the image, spec detail and sale price joined by commas, for example a
                    // sale price of 19.9 ends the string with ",19.9". Nothing is sent if no sku
                    // has loaded.
                    onNoticeListener.setNoticeListener(0, 0, guige.getImage() + "," + guige.getSpec_detail() + "," + guige.getSale_price());
                }
            }
        });

        jiaru = (Button) conentView.findViewById(R.id.jiaru);
        goumai = (Button) conentView.findViewById(R.id.goumai);
        if ("0".equals(type)) {
            jiaru.setVisibility(View.VISIBLE);
            goumai.setVisibility(View.VISIBLE);
            jiaru.setBackgroundResource(R.drawable.r_qianhong30_l1);
            jiaru.setTextColor(context.getResources().getColor(R.color.color_FF475C));
            goumai.setBackgroundResource(R.drawable.r_hong30_r1);
            goumai.setTextColor(context.getResources().getColor(R.color.white));
        } else if ("1".equals(type)) {
            jiaru.setVisibility(View.VISIBLE);
            goumai.setVisibility(View.GONE);
            jiaru.setBackgroundResource(R.drawable.r_hong40);
            jiaru.setTextColor(context.getResources().getColor(R.color.white));
        } else if ("2".equals(type)) {
            jiaru.setVisibility(View.GONE);
            goumai.setVisibility(View.VISIBLE);
            goumai.setBackgroundResource(R.drawable.r_hong40);
            goumai.setTextColor(context.getResources().getColor(R.color.white));
        }
        jiaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == guige){
                    ToastUtil.show("暂无规格");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The sku id and the raw quantity text are sent as form fields.
                map.put("sku_id", guige.getSku_id());
                map.put("amount", number.getText().toString());
                OkUtil.post("/api/mallgoods/addCart", map, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> baseResponseBean) {
                        ToastUtil.show("成功");
                        // Dismissing here also runs the dismiss listener, so the listener receives
                        // the sku after a successful add.
                        dismiss();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return context;
                    }
                });
            }
        });
        goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == guige){
                    ToastUtil.show("暂无规格");
                    return;
                }
                // Builds a one-element array holding an object with sku_id and amount, and passes
                // it as a string in the "goods" extra of ConfirmOrder.
                JSONArray array = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("sku_id", guige.getSku_id());
                    jsonObject.put("amount", number.getText().toString());
                    array.put(jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                Intent intent = new Intent(context, ConfirmOrder.class);
                intent.putExtra("goods", array.toString());
                context.startActivity(intent);
                // Closes the pop-up after starting the next screen, which also reports the sku to
                // the listener.
                dismiss();
            }
        });
        productView = (RecyclerView) conentView.findViewById(R.id.product_view);
        productView.setLayoutManager(new LinearLayoutManager(context));

        number = (RegionNumberEditText) conentView.findViewById(R.id.number);
        conentView.findViewById(R.id.jianImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == guige){
                    ToastUtil.show("暂无规格");
                    return;
                }
                // Decrements only while the value is above 1, so 3 becomes 2 and 1 stays 1.
                int i = Integer.parseInt(number.getText().toString());
                if (i > 1) {
                    i--;
                }
                number.setText(i + "");
            }
        });
        conentView.findViewById(R.id.jiaImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == guige){
                    ToastUtil.show("暂无规格");
                    return;
                }
                int i = Integer.parseInt(number.getText().toString());
                // Increments only while the value is below the sku's stock. With stock "5", 4
                // becomes 5, and 5 stays 5 with the "stock insufficient" toast.
                if (i < Integer.parseInt(guige.getStock())) {
                    i++;
                } else {
                    ToastUtil.show("库存不足");
                }
                number.setText(i + "");
            }
        });
        imageView = (RoundedImageView) conentView.findViewById(R.id.imageView);
        price = (TextView) conentView.findViewById(R.id.price);
        skuvalue = (TextView) conentView.findViewById(R.id.skuvalue);
        // With no sku groups, no request is made and guige stays null, so every button only shows
        // the "no spec" toast.
        if (null != goodsDetailsBean.getSku() && goodsDetailsBean.getSku().size() > 0) {
            getData();
            // Each selection change reported by ProductAdapter fetches the sku again for the new
            // combination.
            ProductAdapter adapter = new ProductAdapter(context, goodsDetailsBean.getSku(), new OnNoticeListener() {
                @Override
                public void setNoticeListener(int i, int i1, String s) {
                    getData();
                }
            });
            productView.setAdapter(adapter);
        }
    }

    /**
     * Maps each sku group id to the id of its selected value. For example, groups 1 and 2 with
     * values 3 and 7 selected give an object with keys 1 and 2 mapped to 3 and 7. A group with
     * nothing selected is left out, and if a group has several selected values the last one wins,
     * because put replaces the key.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        int h = mygoodsdata.getSku().size();
        for (int i = 0; i < h; i++) {
            int l = mygoodsdata.getSku().get(i).getValue().size();
            for (int j = 0; j < l; j++) {
                if (mygoodsdata.getSku().get(i).getValue().get(j).isSelect()) {
                    try {
                        jsonObject.put(mygoodsdata.getSku().get(i).getId(), mygoodsdata.getSku().get(i).getValue().get(j).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("goods_id", mygoodsdata.getId());
        // The specs are sent as one JSON string alongside the goods id.
        map.put("specs", jsonObject.toString());
        OkUtil.post("/api/mallgoods/getSkuFee", map, new JsonCallback<ResponseBean<GuiGeBean>>() {
            @Override
            public void onSuccess(ResponseBean<GuiGeBean> baseResponseBean) {
                guige = baseResponseBean.getData();
                GlideUtil.showImg(context, guige.getImage(), imageView);
                // The listener reads guige when the image is clicked, so it always opens the
                // latest sku's image in Photo.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> filePaths = new ArrayList<>();
                        filePaths.add(guige.getImage());
                        Intent intent = new Intent(context, Photo.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putSerializable("list", (Serializable) filePaths);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                price.setText(guige.getSale_price() + "元");
                skuvalue.setText("选择：" + guige.getSpec_detail());
                // Quantity goes back to 1 each time a sku loads, so a count chosen for an earlier
                // sku is not carried over.
                number.setText("1");
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // Acts as a toggle: a call while the window is hidden shows it at the bottom and dims the
        // activity to 0.5, and a call while it is showing dismisses it.
        if (!this.isShowing()) {
            // 从底部显示popupwindow
            conentView.measure(0,0);
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());

        } else {
            this.dismiss();
        }
    }

}
