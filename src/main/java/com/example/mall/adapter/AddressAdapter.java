/*
 * Backs a list of address entries with a BaseAdapter, inflating R.layout.address_item rows and
 * filling them from AddressBean getters. Rows are recycled through a ViewHolder kept as the view's
 * tag, so the findViewById lookups run only when a row is first inflated. The adapter handles no
 * clicks itself. It forwards them to the OnNoticeListener: code 0 for the whole row and code 1 for
 * the bianji image, each with the row position and an empty string. setOnNoticeListener must be
 * called before any row is tapped, because the click handlers call the listener directly.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.AddressBean;
import com.example.mall.interfaces.OnNoticeListener;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<AddressBean> list;
    private OnNoticeListener noticeListener;

    public AddressAdapter(Context context, List<AddressBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnNoticeListener(OnNoticeListener noticeListener) {
        this.noticeListener = noticeListener;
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
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A null convertView means no recycled row is available, so a new one is inflated with
        // attachToRoot false and its child views are cached in a fresh holder.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.address_item, viewGroup, false);
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.moren = (TextView) convertView.findViewById(R.id.moren);
            mHolder.phone = (TextView) convertView.findViewById(R.id.phone);
            mHolder.diqu = (TextView) convertView.findViewById(R.id.diqu);
            mHolder.xiangqing = (TextView) convertView.findViewById(R.id.xiangqing);
            mHolder.bianji = (ImageView) convertView.findViewById(R.id.bianji);
            mHolder.itemLinearLayout = convertView.findViewById(R.id.itemLinearLayout);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final AddressBean mEntity = list.get(position);
        // Visibility is set in both directions because holders are reused; otherwise a recycled
        // row could keep the moren view from the entry it showed before.
        mHolder.moren.setVisibility(mEntity.isDefault() ? View.VISIBLE : View.GONE);
        mHolder.name.setText(mEntity.getUserName());
        mHolder.phone.setText(mEntity.getPhone());
        // Province, city and area are joined with no separator; for example "A", "B" and "C"
        // display as "ABC".
        mHolder.diqu.setText(mEntity.getProvince() + mEntity.getCity() + mEntity.getArea());
        mHolder.xiangqing.setText(mEntity.getDetail());
        // Both listeners are replaced on every bind, so the captured position matches the entry
        // now shown rather than the one the view was built for.
        mHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeListener.setNoticeListener(0, position, "");
            }
        });
        mHolder.bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeListener.setNoticeListener(1, position, "");
            }
        });
        return convertView;
    }

    /**
     * Caches the address_item child views so a recycled row can be refilled without looking them
     * up again.
     */
    private class ViewHolder {
        LinearLayout itemLinearLayout;
        ImageView bianji;
        private TextView moren;

        private TextView name;
        private TextView phone;
        private TextView diqu;
        private TextView xiangqing;
    }

}
