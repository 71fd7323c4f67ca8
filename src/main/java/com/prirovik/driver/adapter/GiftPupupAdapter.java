/*
 * Lists PickOrderGiftBean gifts in a popup. Each row shows the name, quantity and unit, and shows
 * the tvLook link only when a jump URL is present. The list size at construction picks the look of
 * every row: more than two gifts get the gift1 background and 92dp-wide cells, and otherwise the
 * gift2 background and 127dp-wide cells.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickOrderGiftBean;

import java.util.List;

public class GiftPupupAdapter extends BaseQuickAdapter<PickOrderGiftBean, BaseViewHolder> {
    private int size;
    private Context mContext;

    public GiftPupupAdapter(Context context, List<PickOrderGiftBean> data) {
        super(R.layout.item_popup_gift, data);
        // The size is read once here, so data must not be null, and items added later do not
        // change the layout choice.
        size = data.size();
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickOrderGiftBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvCount, item.getQuantity());
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setVisible(R.id.tvLook, item.getJumpUrl() != null && !TextUtils.isEmpty(item.getJumpUrl()));
        helper.setBackgroundResource(R.id.llContent, size > 2 ? R.mipmap.ic_popup_gift1 : R.mipmap.ic_popup_gift2);
        LinearLayout linearLayout = helper.getView(R.id.llMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Converts dp to pixels. For example, at a density of 2.0, 92dp becomes 184px and 127dp
        // becomes 254px, and the cast then drops any fraction.
        float rawWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size > 2 ? 92 : 127, dm);
        float rawHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 92, dm);
        params.width = (int) rawWidth;
        params.height = (int) rawHeight;
        linearLayout.setLayoutParams(params);
    }
}
