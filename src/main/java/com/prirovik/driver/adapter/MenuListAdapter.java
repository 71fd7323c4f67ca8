/*
 * Backs a menu list of NavigationBar entries through BaseAdapter. Each row shows the entry's name
 * and an icon chosen by matching the name against a fixed set of labels. Its background cycles
 * through five drawables by position. Clicking a row hands that row's entry to the
 * OnNoticeListener. Rows are recycled through a ViewHolder kept in the view's tag, and new ones
 * are inflated only when convertView is null.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.ByKeyBean;

import java.util.List;

public class MenuListAdapter extends BaseAdapter {
    private Context context;
    private List<ByKeyBean.NavigationBar> list;

    public interface OnNoticeListener {
        void setNoticeListener(ByKeyBean.NavigationBar navigationBar);
    }

    /**
     * The click handler calls this listener directly, so it must be set before any row can be
     * clicked.
     */
    private OnNoticeListener noticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.noticeListener = onNoticeListener;
    }

    public MenuListAdapter(Context context, List<ByKeyBean.NavigationBar> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder entity;
        if (convertView == null) {
            entity = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.menulist_item, parent, false);
            entity.title = (TextView) convertView
                    .findViewById(R.id.title);
            entity.itemview = (LinearLayout) convertView
                    .findViewById(R.id.itemview);
            entity.img = (ImageView) convertView
                    .findViewById(R.id.img);
            convertView.setTag(entity);
        } else {
            entity = (ViewHolder) convertView.getTag();
        }
        final ByKeyBean.NavigationBar entity1 = list.get(position);
        // A new listener is attached on every bind, so a recycled row reports the entry now at its
        // position rather than the one it showed before.
        entity.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeListener.setNoticeListener(entity1);
            }
        });
        // The title and icon are set only when the name equals one of these labels. For any other
        // name, the row keeps what a recycled view showed before, or the layout defaults on a
        // freshly inflated view. Two of the labels share img224.
        String txt = entity1.getName();
        if ("热力图".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.img223);
        } else if ("接单设置".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.img224);
        } else if ("听单设置".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.img224);
        } else if ("切换版本".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.img225);
        } else if ("接单检测".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.img241);
        }else if ("代驾模式".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.ic_dj_help_log);
        }else if ("优惠券".equals(txt)) {
            entity.title.setText(txt);
            entity.img.setImageResource(R.mipmap.ic_home_menu_coupon);
        }
        // Positions 0, 5 and 10 get bg2 and position 1 gets bg. Position 7 gets bg1, since 7 % 5 =
        // 2.
        switch (position % 5) {
            case 0:
                entity.itemview.setBackgroundResource(R.drawable.bg2);
                break;
            case 1:
                entity.itemview.setBackgroundResource(R.drawable.bg);
                break;
            case 2:
                entity.itemview.setBackgroundResource(R.drawable.bg1);
                break;
            case 3:
                entity.itemview.setBackgroundResource(R.drawable.bg3);
                break;
            case 4:
                entity.itemview.setBackgroundResource(R.drawable.bg4);
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView img;
        private TextView title;
        LinearLayout itemview;
    }
}
