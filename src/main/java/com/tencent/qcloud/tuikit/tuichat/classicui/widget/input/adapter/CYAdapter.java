/*
 * List adapter that shows phrase beans and reports row actions through SelectListener. A tap on a
 * row's text sends code 0 with that bean. In edit mode, rows whose template flag is "0" show a
 * delete icon; its request removes the row from the shared list on success and sends code 1 with
 * null. The list is the caller's own instance, so the caller's changes appear after
 * notifyDataSetChanged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.bean.PhrasesBean;

import java.util.List;

import org.json.JSONObject;

public class CYAdapter extends BaseAdapter {


    /**
     * Same List object the caller passed in, not a copy; removals here are visible to the caller
     * and the other way round.
     */
    private List<PhrasesBean> list;
    private Context context;
    SelectListener listener;
    private boolean isEdit = false;

    public CYAdapter(Context context, List<PhrasesBean> data, SelectListener listener) {
        this.list     = data;
        this.context  = context;
        this.listener = listener;
    }

    /**
     * Refreshes all rows so the delete icons appear or disappear at once.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
    public boolean isEdit() {
        return this.isEdit;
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
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when a row is removed.
        return position;
    }


    private class ViewHolder {
        TextView  title;
        ImageView delimg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder    holder;
        // A fresh row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.changyongyu_item, parent, false);
            holder.title      = (TextView) convertView.findViewById(R.id.title);
            holder.delimg     = (ImageView) convertView.findViewById(R.id.delimg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhrasesBean mEntity = list.get(position);

        holder.title.setText(mEntity.getContent());
        // Listeners are set again on every bind so a recycled row points at its current bean.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectOK(0, mEntity);
            }
        });

        // Only entries whose flag is exactly "0" can be deleted, and only in edit mode; any other
        // value, including null, hides the icon.
        if("0".equals(mEntity.getIsTemplate()) && isEdit) {
            holder.delimg.setVisibility(View.VISIBLE);
            holder.delimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean id is appended to the path to name the phrase to delete.
                    OkUtil.get("/api/im/common/phrases/delete/"+mEntity.getId(), null, new JsonCallback<ResponseBean<JSONObject>>() {
                        @Override
                        public void onSuccess(ResponseBean<JSONObject> responseBean) {
                            // Removes the entry at the position this row had when it was bound,
                            // then redraws and sends code 1 so the owner can react to the new
                            // size.
                            list.remove(position);
                            notifyDataSetChanged();
                            listener.selectOK(1, null);
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return context;
                        }
                    });
                }
            });
        } else {
            // Hiding the icon is needed because a recycled row may still show it from an earlier
            // deletable bean.
            holder.delimg.setVisibility(View.GONE);
        }

        return convertView;
    }

    public interface SelectListener {
        void selectOK(int i, PhrasesBean data);
    }
}
