/*
 * Centred dialog offering online or phone service: it shows the stored service hours, forwards the
 * tapped choice to SelectListener and then closes.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class ServiceCallPopup extends CenterPopupView {

    @BindView(R.id.tvTimeOnline)
    TextView tvTimeOnline;
    @BindView(R.id.tvTimePhone)
    TextView tvTimePhone;

    private Context mContext;

    SelectListener listener;

    public ServiceCallPopup(@NonNull Context context,  SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the inflated content, which is the first child of the centre container; this
        // must run before the text views below are used.
        ButterKnife.bind(this, centerPopupContainer.getChildAt(0));

        // Both rows show the same stored value, the one kept under KEY_SERVICE_TIME.
        tvTimeOnline.setText(SpUtil.getInstance().getStringValue("KEY_SERVICE_TIME"));
        tvTimePhone.setText(SpUtil.getInstance().getStringValue("KEY_SERVICE_TIME"));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_service_call;
    }


    public interface SelectListener {
        void online();
        void phone();
    }

    /**
     * Each choice calls the listener only if one was given, but the dialog closes in either case.
     */
    @OnClick({R.id.llonline, R.id.llphone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llonline:

                if (listener != null) {
                    listener.online();
                }
                dismiss();
                break;
            case R.id.llphone:
                if (listener != null) {
                    listener.phone();
                }
                dismiss();
                break;
        }
    }



}
