/*
 * Shows cart lines in a BaseAdapter using R.layout.cart_item rows, each with a select checkbox,
 * two images, a spec text, a price, an amount and two ImageViews that step the amount down and up.
 * Toggling the checkbox flips the bean's select flag locally. Stepping the amount posts the new
 * value through setNum to /api/mallgoods/editCartAmount and writes it into the bean only after the
 * request succeeds. Both paths redraw the list and then call the OnNoticeListener with code 0 and
 * the row position, so the host can react to selection or amount changes. Tapping the row body
 * opens GoodsDetails with the line's goods id and name.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.activity.GoodsDetails;
import com.example.mall.bean.CartBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CartAdapter extends BaseAdapter {
    private Context context;
    private List<CartBean> list;
    /**
     * Called after each selection toggle and after each confirmed amount change, without a null
     * check, so it must be set before the user touches a row.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public CartAdapter(Context context, List<CartBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cart_item, viewGroup, false);
            mHolder.xuanze = (CheckBox) convertView.findViewById(R.id.xuanze);
            mHolder.productName = (TextView) convertView.findViewById(R.id.productName);
            mHolder.skutext = (TextView) convertView.findViewById(R.id.skutext);
            mHolder.number = (TextView) convertView.findViewById(R.id.number);
            mHolder.priceTextView = (TextView) convertView.findViewById(R.id.priceTextView);
            mHolder.imageView = (RoundedImageView) convertView.findViewById(R.id.imageView);
            mHolder.skuimg = (RoundedImageView) convertView.findViewById(R.id.skuimg);
            mHolder.jianImageView = (ImageView) convertView.findViewById(R.id.jianImageView);
            mHolder.jiaImageView = (ImageView) convertView.findViewById(R.id.jiaImageView);
            mHolder.itemLinearLayout = (LinearLayout) convertView.findViewById(R.id.itemLinearLayout);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final CartBean mEntity = list.get(position);
        // The checked state is restored from the bean on every bind, so a recycled row does not
        // keep another line's check.
        mHolder.xuanze.setChecked(mEntity.isSelect());
        mHolder.xuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped in the bean rather than read from the CheckBox, which keeps
                // the model as the source of truth; notifyDataSetChanged then rebinds the visible
                // rows from it.
                mEntity.setSelect(!mEntity.isSelect());
                notifyDataSetChanged();
                onNoticeListener.setNoticeListener(0, position, "");
            }
        });
        GlideUtil.showImg(context, mEntity.getImage(), mHolder.imageView);
        mHolder.productName.setText(mEntity.getName());

        // The spec image loads the same getImage() URL as the main image.
        GlideUtil.showImg(context, mEntity.getImage(), mHolder.skuimg);
        mHolder.skutext.setText(mEntity.getSpec_info());
        mHolder.priceTextView.setText(mEntity.getSale_price() + "元");
        // getAmount() yields a String, as the parseInt calls below show, so setText shows it as
        // text rather than treating it as a resource id.
        mHolder.number.setText(mEntity.getAmount());

        mHolder.jianImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is parsed from the bean's current string; a non-numeric value makes
                // parseInt throw NumberFormatException.
                int number = Integer.parseInt(mEntity.getAmount());
                // Decrement stops at 1: from "3" it sends "2", while at "1" it shows a toast and
                // sends no request.
                if (number > 1) {
                    number--;
                    setNum(number + "", mEntity.getId(), position);
                } else {
                    ToastUtil.show("不能低于1件");
                }
            }
        });
        mHolder.jiaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean still holds the old amount here; it changes only when setNum's request
                // succeeds, for example "5" is sent as "6" and displayed only after success.
                int number = Integer.parseInt(mEntity.getAmount());
                number++;
                setNum(number + "", mEntity.getId(), position);
            }
        });

        mHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(context, GoodsDetails.class);
                intent2.putExtra("id", mEntity.getGoods_id());
                intent2.putExtra("name", mEntity.getName());
                context.startActivity(intent2);

            }
        });

        return convertView;
    }

    /**
     * Sends the line id and the new amount as form fields. showLoadingDialog hands the adapter's
     * context to the callback, and onSuccess is the only place in this adapter that writes the
     * amount, so a failed request leaves the shown amount unchanged.
     */
    private void setNum(String num, String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("amount", num);
        OkUtil.post("/api/mallgoods/editCartAmount", map, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> bean) {
                // Writes the confirmed amount into the entry at position, redraws, then notifies
                // the host with code 0, the same code the checkbox uses.
                list.get(position).setAmount(num);
                notifyDataSetChanged();
                onNoticeListener.setNoticeListener(0, position, "");
            }
        });

    }

    /**
     * Caches the cart_item child views so a recycled row only needs its values and listeners
     * reset.
     */
    private class ViewHolder {
        LinearLayout itemLinearLayout;
        private CheckBox xuanze;
        RoundedImageView imageView;
        private TextView productName;
        RoundedImageView skuimg;
        private TextView skutext;
        private TextView number;
        private TextView priceTextView;
        ImageView jianImageView;
        ImageView jiaImageView;
    }

}
