/*
 * Centered XPopup that loads the driver profile from /api/user/profileDriver each time it is
 * created and shows the contact phone after passing it through PhoneUtil.phoneEncrypt. Three
 * buttons close it: tvEdit reports selectOK, tv_confirm reports call, and tv_cancel only
 * dismisses. A missing SelectListener skips the callback. Any callback runs before dismiss.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;

import java.util.HashMap;

/**
 * description   ：虚拟号弹窗
 */
public class VirtualNumberPopup extends CenterPopupView {

    private Context mContext;
    SelectListener listener;

    TextView tvEdit;
    TextView tvPhone;
    TextView tv_cancel;
    TextView tv_confirm;
    String phone;

    public VirtualNumberPopup(Context context, String phone, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_virtual_number;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvEdit = (TextView) findViewById(R.id.tvEdit);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // The text views are looked up before the request starts, so tvPhone is already set when
        // the asynchronous callback writes to it.
        getUserInfo();
        findViewById(R.id.tvEdit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.call();
                }
                dismiss();
            }
        });
    }

    private void getUserInfo() {
        OkUtil.get("/api/user/profileDriver", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                // When the response carries no data, the phone text keeps whatever the layout
                // defines.
                if (bean.getData() != null) {
                    UserBean userBean = bean.getData();
                    tvPhone.setText(PhoneUtil.phoneEncrypt(userBean.getContactPhone()));
                }
            }
        });
    }

    //接口回调1
    public interface SelectListener {
        /**
         * Called when tvEdit is tapped.
         */
        void selectOK();

        /**
         * Called when tv_confirm is tapped.
         */
        void call();
    }


}
