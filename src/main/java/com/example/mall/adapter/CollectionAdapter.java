/*
 * Shows saved goods as R.layout.collection_item rows with an image, name, description, sold count
 * and price, and lets entries be removed while edit mode is on. setEdit toggles isEdit and
 * redraws, which shows or hides the guanzhu view on every row. Tapping guanzhu opens an
 * ActionSheetDialog. Choosing its item posts to /api/mallgoods/cancelMyFavorite/ with the goods id
 * in the path, and on success removes the entry and shows the server's message. Tapping the row
 * body opens GoodsDetails, and getView chooses the holder and layout from the type getItemViewType
 * returns.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.activity.GoodsDetails;
import com.example.mall.bean.CollectionBean;
import com.example.mall.pop.ActionSheetDialog;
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

public class CollectionAdapter extends BaseAdapter {
    /**
     * Tells ListView how many recycle pools to keep; TYPE_1 and TYPE_2 are 0 and 1, within 0 to
     * VIEW_TYPE-1 as BaseAdapter requires of view types.
     */
    final int VIEW_TYPE = 2;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private Context context;
    private List<CollectionBean> list;
    /**
     * Off by default, so guanzhu stays hidden until setEdit(true) is called.
     */
    private boolean isEdit = false;

    public CollectionAdapter(Context context, List<CollectionBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // The redraw is needed because getView reads isEdit only while binding a row.
        notifyDataSetChanged();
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
    public int getItemViewType(int position) {
        // Every position reports TYPE_1, so each row is bound with ViewHolder and collection_item.
        return TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // The type selects both the layout to inflate and the holder class stored in the tag;
        // ListView hands back a recycled view only for the same type, which keeps the casts below
        // consistent.
        final int type = getItemViewType(position);
        // Starts as null because it is assigned only on the TYPE_1 paths, and Java's
        // definite-assignment rule requires a value before the later use.
        ViewHolder mHolder = null;
        ViewHolder1 mHolder1;
        if (convertView == null) {
            if (type == TYPE_1) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.collection_item, viewGroup, false);
                mHolder.imageView = (RoundedImageView) convertView.findViewById(R.id.imageView);
                mHolder.productName = (TextView) convertView.findViewById(R.id.productName);
                mHolder.priceTextView = (TextView) convertView.findViewById(R.id.priceTextView);
                mHolder.descText = (TextView) convertView.findViewById(R.id.descText);

                mHolder.itemLinearLayout = (LinearLayout) convertView.findViewById(R.id.itemLinearLayout);
                mHolder.guanzhu = (TextView) convertView.findViewById(R.id.guanzhu);
                mHolder.numText = (TextView) convertView.findViewById(R.id.numText);
                convertView.setTag(mHolder);
            } else if (type == TYPE_2) {
                mHolder1 = new ViewHolder1();
                convertView = LayoutInflater.from(context).inflate(R.layout.collection_item1, viewGroup, false);
                mHolder1.guanzhu = (TextView) convertView.findViewById(R.id.guanzhu);
                convertView.setTag(mHolder1);
            }
        } else {
            if (type == TYPE_1) {
                mHolder = (ViewHolder) convertView.getTag();
            } else if (type == TYPE_2) {
                mHolder1 = (ViewHolder1) convertView.getTag();
            }
        }
        if (type == TYPE_1) {
            final CollectionBean mEntity = list.get(position);
            // Visibility follows isEdit on every bind, so recycled rows pick up the current mode.
            mHolder.guanzhu.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mHolder.guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The goods id identifies the favorite to cancel, and the position is passed
                    // so the success callback can remove the matching entry.
                    delete(mEntity.getGoods_id(), position);
                }
            });
            GlideUtil.showImg(context, mEntity.getCover_image(), mHolder.imageView);
            mHolder.productName.setText(mEntity.getName());
            mHolder.descText.setText(mEntity.getSub_desc());
            mHolder.numText.setText(mEntity.getSale_amount() + "件已售");
            mHolder.priceTextView.setText(mEntity.getSale_price() + "元");
            mHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent2 = new Intent(context, GoodsDetails.class);
                    intent2.putExtra("id", mEntity.getGoods_id());
                    intent2.putExtra("name", mEntity.getName());
                    context.startActivity(intent2);
                }
            });
        }
        return convertView;
    }

    /**
     * The sheet can be dismissed with back or an outside touch. Only picking its single item sends
     * the request, which carries an empty form map because the goods id travels in the URL path.
     */
    private void delete(String goodsid, final int position) {

        new ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Map<String, String> map = new HashMap<>();
                                OkUtil.post("/api/mallgoods/cancelMyFavorite/" + goodsid, map, new JsonCallback<ResponseBean<JSONObject>>() {
                                    @Override
                                    public Context showLoadingDialog() {
                                        return context;
                                    }

                                    @Override
                                    public void onSuccess(ResponseBean<JSONObject> bean) {
                                        // Removes by index and redraws, so getCount drops by one
                                        // and later entries shift up; for example, removing index
                                        // 1 of 3 moves the old index 2 to index 1.
                                        list.remove(position);
                                        notifyDataSetChanged();
                                        ToastUtil.show(bean.getMsg());

                                    }
                                });
                            }
                        }).show();
    }

    /**
     * Caches the collection_item child views, including guanzhu, the per-row control tied to edit
     * mode.
     */
    private class ViewHolder {
        private TextView guanzhu;
        private RoundedImageView imageView;
        private TextView productName;
        private TextView descText;
        private TextView priceTextView;
        private TextView numText;
        LinearLayout itemLinearLayout;

    }

    /**
     * Holder for the collection_item1 layout, which exposes only guanzhu.
     */
    private class ViewHolder1 {
        private TextView guanzhu;
    }

}
