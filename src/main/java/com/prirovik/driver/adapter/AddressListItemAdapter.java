/*
 * Binds each AddressListBean into an item_address_list row. The row shows the joined region, the
 * detail line, the recipient, the contact number passed through PhoneUtil.phoneEncrypt, and a
 * default-address badge.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddressListBean;

import java.util.List;

public class AddressListItemAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressListItemAdapter(@Nullable List<AddressListBean> data) {
        super(R.layout.item_address_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        // The four region parts are joined with no separator, so they read as one string; a null
        // part appears as the text "null".
        helper.setText(R.id.tvCity,item.getProvince()+item.getCity()+item.getDistrict()+item.getStreet());
        helper.setText(R.id.tvAddressDetail,item.getAddressDetail());
        helper.setText(R.id.tvRecipient,item.getRecipient());
        helper.setText(R.id.tvRecipientContact, PhoneUtil.phoneEncrypt(item.getRecipientContact()));
        // setGone(id, true) hides a view, so the badge shows only when isDefaultAddress() is true;
        // both branches set it because rows are recycled.
        if(item.isDefaultAddress()){
            helper.setGone(R.id.tvDefaultAddress,false);
        }else {
            helper.setGone(R.id.tvDefaultAddress,true);
        }
    }
}
