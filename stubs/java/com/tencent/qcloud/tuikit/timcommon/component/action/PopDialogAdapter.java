// Stand-in for Tencent TUIKit TIMCommon (not served): lists pop-menu actions by name, one text row
// each.
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int pad = ScreenUtil.dip2px(12);
        row.setPadding(pad, 0, pad, 0);
        row.setMinHeight(ScreenUtil.dip2px(45));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setText(getItem(position).getActionName());
        return row;
    }
}
