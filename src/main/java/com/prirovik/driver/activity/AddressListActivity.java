/*
 * Shows the user's addresses through BaseListActivity, which loads them from the addressList
 * endpoint and binds each row in onBindData. Child views in a row set the default address, open
 * the editor or delete the address. Tapping the row itself sends that address to
 * GiftOrderActivity, and the add button opens an empty editor. Setting a default reloads the whole
 * list from the server, while a delete removes the row locally and posts an event.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddressListActivity extends BaseListActivity<AddressBean, BaseViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_address;
    }

    @Override
    protected String getURL() {
        return "/api/Goodorder/addressList";
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected void initList() {
        // The base call must come first because it creates mAdapter and mRecyclerView, which every
        // line below uses.
        super.initList();
        // Shown in place of the rows when the list has no items.
        mAdapter.setEmptyView(R.layout.view_address_empty);
        // Puts a 10dp gap in the background colour between rows; AutoSizeUtils converts the gap to
        // pixels.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .height(AutoSizeUtils.dp2px(mContext, 10))
                .build());

        // Only these child ids reach the child listener; other taps in a row go to the item
        // listener.
        mAdapter.addChildClickViewIds(R.id.cb_address,R.id.tv_edit,R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.cb_address:
                        // The checkbox is not changed here; it is redrawn from is_default once
                        // setDefault reloads the list.
                        setDefault((AddressBean) adapter.getItem(position));
                        break;
                    case R.id.tv_edit:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("addressBean", (AddressBean) adapter.getItem(position));
                        ActivityRouter.startActivity(mContext, AddressEditActivity.class,bundle);
                        break;
                    case R.id.tv_delete:
                        delete((AddressBean) adapter.getItem(position));
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", (AddressBean) adapter.getItem(position));
                ActivityRouter.startActivity(mContext, GiftOrderActivity.class, bundle);
            }
        });
    }

    /**
     * Fills name, phone and address, and checks the box only when is_default is 1.
     */
    @Override
    protected void onBindData(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name,item.getConsignee());
        helper.setText(R.id.tv_phone,item.getMobile());
        helper.setText(R.id.tv_address,item.getAddress());
        CheckBox checkBox= helper.getView(R.id.cb_address);
        boolean isDefault = (item.getIs_default() == 1);
        checkBox.setChecked(isDefault);
    }

    @OnClick(R.id.tv_add_address)
    void onClick(View view) {
        // Only tv_add_address is bound to this handler, so the check always passes for bound
        // clicks.
        if (view.getId() == R.id.tv_add_address) {
            ActivityRouter.startActivity(mContext, AddressEditActivity.class);
        }
    }

    private void setDefault(AddressBean bean){
        Map<String,String>map = new HashMap<>();
        map.put("id", String.valueOf(bean.getId()));
        OkUtil.post("/api/Goodorder/setDefault", map, new JsonCallback<ResponseBean<Object>>(){

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // Reloads the whole list so every row's checkbox shows the server's is_default
                // values.
                getData(false);
            }
        });
    }

    private void delete(AddressBean addressBean){
        Map<String,String>map = new HashMap<>();
        map.put("id", String.valueOf(addressBean.getId()));
        OkUtil.post("/api/Goodorder/delAddress", map, new JsonCallback<ResponseBean<Object>>(){

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("删除成功");
                // Removes by object rather than by position, so the right row goes even if the
                // list changed while the request ran.
                mAdapter.remove(addressBean);
                // tell other screens which address was deleted
                postEvent(new MessageEvent<>(317,addressBean.getId()));
            }
        });
    }
}
