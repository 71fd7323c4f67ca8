/*
 * Shows one category of help questions as a list and opens a detail screen for a tapped question.
 * The category comes from newInstance's arguments and is read in initData before the first load.
 * getParamsMap turns it into the filter sent to the questionList endpoint. Each row shows only the
 * question text.
 */
package com.prirovik.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ServiceQuestionDetailActivity;
import com.prirovik.driver.bean.ServiceQuestionListBean;

import java.util.Map;

public class ServiceQuestionFragment extends BaseListFragment<ServiceQuestionListBean, BaseViewHolder> {

    String typeName = "";

    public static ServiceQuestionFragment newInstance(String typeName) {
        ServiceQuestionFragment serviceQuestionFragment = new ServiceQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", typeName);
        serviceQuestionFragment.setArguments(bundle);
        return serviceQuestionFragment;
    }

    @Override
    protected void initData() {
        typeName = getArguments().getString("typeName");
        getData(false);
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<ServiceQuestionListBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // The tapped item is passed whole to the detail activity under the key
        // ServiceQuestionListBean.
        Intent intent = new Intent(requireContext(), ServiceQuestionDetailActivity.class);
        intent.putExtra("ServiceQuestionListBean", adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ServiceQuestionListBean item) {
        holder.setText(R.id.tvText, item.getQuestion());
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // The 猜你想问 ("guess what you want to ask") category is requested with isRecommend=1 instead
        // of a type filter; any other category name is sent as type.
        if (typeName.equals("猜你想问"))
            map.put("isRecommend", "1");
        else
            map.put("type", typeName);
        return super.getParamsMap(map);
    }

    @Override
    protected String getURL() {
        return "/biz/question/questionList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_question;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_service_question;
    }
}
