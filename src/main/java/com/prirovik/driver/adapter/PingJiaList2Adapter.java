/*
 * Binds evaluation records to rows showing the reviewer's name, the time, the text, two star
 * scores and a flow of tag labels. Each bind builds fresh adapters for the star grid and the tag
 * list from the record. The item view's tag serves as a marker so the spacing decoration is added
 * to a recycled row's list only once.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.flowlayout.FlowLayoutManager;
import com.dalriza.common.widget.flowlayout.NestedRecyclerView;
import com.dalriza.common.widget.flowlayout.SpaceItemDecoration;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PingJiaList2Bean;
import com.prirovik.driver.bean.PingJiaListBean;

import java.util.ArrayList;
import java.util.List;

public class PingJiaList2Adapter extends BaseQuickAdapter<PingJiaList2Bean.RecordsDTO, BaseViewHolder> {

    public PingJiaList2Adapter(List<PingJiaList2Bean.RecordsDTO> data) {
        super(R.layout.item_pingjialist2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaList2Bean.RecordsDTO item) {
        // Anonymous status 1 replaces the reviewer's name with a fixed anonymous label; any other
        // value shows getEvalName.
        if (item.getAnonStatus() == 1) {
            helper.setText(R.id.name, "匿名客户");
        } else {
            helper.setText(R.id.name, item.getEvalName());
        }
        helper.setText(R.id.time, item.getOccurTime());
        helper.setText(R.id.desc, item.getContent());
        TextView tvContent = helper.getView(R.id.desc);
        // The description is hidden when its content is null or empty and shown again otherwise,
        // since the row may have been hidden for an earlier record.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }

        // Two fixed rows feed the star grid, service attitude and delivery timeliness, each with
        // its score converted to float.
        List<PingJiaListBean.CommentsBean> rows = new ArrayList<>();
        rows.add(new PingJiaListBean.CommentsBean("服务态度", Float.valueOf(item.getServiceScore()).floatValue()));
        rows.add(new PingJiaListBean.CommentsBean("运送时效", Float.valueOf(item.getDeliveryScore()).floatValue()));

        List<String> data = new ArrayList<>();
        // A null tag list gives an empty tag flow, so a recycled row does not keep the previous
        // record's tags.
        if (item.getTagList() != null) {
            for (PingJiaList2Bean.RecordsDTO.TagListDTO dto : item.getTagList()) {
                data.add(dto.getContent());
            }
        }

        NoScrollGridView gridview = helper.getView(R.id.gridview);
        gridview.setAdapter(new StarsAdapter(getContext(), rows));

        NestedRecyclerView recyclerView = helper.getView(R.id.des);
        // add the spacing decoration only once per recycled item view
        if (helper.itemView.getTag() == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(getContext(), 3)));
            helper.itemView.setTag("item");
        }
        // Layout manager and adapter are replaced on every bind; only the decoration above is
        // guarded.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(new FlowAdapter(getContext(), data));
    }
}
