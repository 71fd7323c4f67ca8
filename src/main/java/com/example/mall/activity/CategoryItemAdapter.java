/*
 * Binds a list of CategoryBean.SubBean entries to list rows, each showing the entry's icon (loaded
 * through GlideUtil) and its category name. Rows are reused through a ViewHolder kept in the row
 * view's tag. Tapping a row starts GoodsList with the entry's id under the "category" extra.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.CategoryBean;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CategoryItemAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so the adapter reads the caller's list on every getCount and
     * getView call.
     */
    private List<CategoryBean.SubBean> list;
    private Context context;

    public CategoryItemAdapter(Context context, List<CategoryBean.SubBean>list)
    {
        this.list=list;
        this.context=context;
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
        // The id is just the position, not the bean's own id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder stored with setTag
        // lets reused rows skip the findViewById lookups.
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.categoryitem_item,parent,false);
            holder.imageView=(RoundedImageView)convertView.findViewById(R.id.imageView);
            holder.productName = (TextView) convertView.findViewById(R.id.productName);
            holder.itemLinearLayout=  (LinearLayout)convertView.findViewById(R.id.itemLinearLayout);
            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder) convertView.getTag();
        }
        CategoryBean.SubBean mEntity = list.get(position);
        GlideUtil.showImg(context, mEntity.getCategory_icon(), holder.imageView);
        holder.productName.setText(mEntity.getCategory_name());
        // A new listener is set on every bind, so a reused row opens the category of its current
        // position rather than the one it first showed.
        holder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(context, GoodsList.class);
                intent.putExtra("category", mEntity.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class  ViewHolder
    {
        private RoundedImageView imageView;
        private TextView productName;
        private LinearLayout itemLinearLayout;
    }
}
