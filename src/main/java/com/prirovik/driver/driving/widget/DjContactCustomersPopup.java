/*
 * Shows a bottom popup listing up to three contacts for one waybill and hands the chosen phone
 * number back to the caller. The constructor stores the order identifiers and listener. onCreate
 * requests the contact data, finds the rows and wires the clicks. The response handler fills the
 * name, phone and virtual flag fields for each row and shows only the rows that have data. A row
 * click passes that row's stored phone and flag to SelectListener, then dismisses the popup.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.CustomerContactBean;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

public class DjContactCustomersPopup extends BottomPopupView {
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv1Str;
    TextView tv2Str;
    View v1;
    View v2;
    private Context context;

    String waybillNo;
    Integer bizType;
    Integer contactPersonType;
    Integer orderType;
    SelectListener listener;
    /**
     * Set only by a successful response with data; the row click handlers check it for null so
     * nothing is reported before data arrives.
     */
    CustomerContactBean customerContactBean;

    /**
     * orderType is an int but is stored in an Integer field; bizType and orderType later choose
     * which rows the response fills.
     */
    public DjContactCustomersPopup(Context context, int orderType, String waybillNo, Integer bizType, Integer contactPersonType, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.waybillNo = waybillNo;
        this.bizType = bizType;
        this.contactPersonType = contactPersonType;
        this.orderType = orderType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sends the request before the views below are looked up, and the response handler writes
        // to those view fields.
        getData();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        tv1Str = findViewById(R.id.tv1Str);
        tv2Str = findViewById(R.id.tv2Str);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);

        // All three rows start hidden, so an empty or failed response leaves only the close
        // controls.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);

        findViewById(R.id.vClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each row click reports its row's phone and virtual flag only when data has loaded and a
        // listener exists, and dismisses the popup in every case.
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerContactBean != null && listener != null) {
                    listener.selectOK(phone1, isVirtualNumber1);
                }
                dismiss();
            }
        });
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerContactBean != null && listener != null) {
                    listener.selectOK(phone2, isVirtualNumber2);
                }
                dismiss();
            }
        });
        findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerContactBean != null && listener != null) {
                    listener.selectOK(phone3, isVirtualNumber3);
                }
                dismiss();
            }
        });
    }

    /**
     * Posts to the contact endpoint with waybillNo both appended to the path and sent as a
     * parameter, then fills the rows from the response; a response without data changes nothing.
     */
    private void getData() {
        Map<String, String> mapParamsMain = new HashMap<>();
        mapParamsMain.put("waybillNo", waybillNo);
        OkUtil.post(HttpConst.getCustomerContact + "/" + waybillNo, mapParamsMain, new JsonCallback<ResponseBean<CustomerContactBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomerContactBean> o) {
                if (o.getData() != null) {
                    customerContactBean = o.getData();
                    // For bizType 3 only rows 1 and 2 are used; row 3 is never shown on this path,
                    // and the return skips the other layout below.
                    if (bizType == 3) {
                        // Relabels the first two rows for this business type; the other path keeps
                        // the layout's labels.
                        tv1Str.setText("乘车人");
                        tv2Str.setText("发单用户");
                        // With orderType 2, row 1 shows the passenger and row 2 shows the
                        // customer; with any other orderType, row 1 is hidden and only the
                        // customer row can appear.
                        if (orderType == 2) {
                            // A row is hidden only when both name and phone are empty, so a phone
                            // with no name still gets a row.
                            if (TextUtils.isEmpty(customerContactBean.getPassenger()) && TextUtils.isEmpty(customerContactBean.getPassengerPhone())) {
                                ll1.setVisibility(View.GONE);
                                v1.setVisibility(View.GONE);
                            } else {
                                ll1.setVisibility(View.VISIBLE);
                                v1.setVisibility(View.VISIBLE);
                                name1 = customerContactBean.getPassenger();
                                phone1 = customerContactBean.getPassengerPhone();
                                isVirtualNumber1 = customerContactBean.getPassengerPhoneIsVirtualNumber();
                                // With no name the row shows only the phone passed through
                                // PhoneUtil.phoneEncrypt; otherwise it shows the name followed by
                                // that phone in brackets.
                                if (TextUtils.isEmpty(name1)) {
                                    tv1.setText(PhoneUtil.phoneEncrypt(phone1));
                                } else {
                                    tv1.setText(name1 + "(" + PhoneUtil.phoneEncrypt(phone1) + ")");
                                }
                            }
                            if (TextUtils.isEmpty(customerContactBean.getCustomer()) && TextUtils.isEmpty(customerContactBean.getCustomerPhone())) {
                                ll2.setVisibility(View.GONE);
                                v2.setVisibility(View.GONE);
                            } else {
                                ll2.setVisibility(View.VISIBLE);
                                // v2 stays hidden whenever row 2 is shown on this path, unlike the
                                // other path, which shows it.
                                v2.setVisibility(View.GONE);
                                name2 = customerContactBean.getCustomer();
                                phone2 = customerContactBean.getCustomerPhone();
                                isVirtualNumber2 = customerContactBean.getCustomerPhoneIsVirtualNumber();
                                if (TextUtils.isEmpty(name2)) {
                                    tv2.setText(PhoneUtil.phoneEncrypt(phone2));
                                } else {
                                    tv2.setText(name2 + "(" + PhoneUtil.phoneEncrypt(phone2) + ")");
                                }
                            }
                        } else {
                            ll1.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(customerContactBean.getCustomer()) && TextUtils.isEmpty(customerContactBean.getCustomerPhone())) {
                                ll2.setVisibility(View.GONE);
                                v2.setVisibility(View.GONE);
                            } else {
                                ll2.setVisibility(View.VISIBLE);
                                v2.setVisibility(View.GONE);
                                name2 = customerContactBean.getCustomer();
                                phone2 = customerContactBean.getCustomerPhone();
                                isVirtualNumber2 = customerContactBean.getCustomerPhoneIsVirtualNumber();
                                if (TextUtils.isEmpty(name2)) {
                                    tv2.setText(PhoneUtil.phoneEncrypt(phone2));
                                } else {
                                    tv2.setText(name2 + "(" + PhoneUtil.phoneEncrypt(phone2) + ")");
                                }
                            }
                        }
                        return;
                    }
                    // Outside bizType 3, row 1 uses the startman contact and falls back to the
                    // customer; the name and phone fall back on their own, so for example startman
                    // with an empty startphone pairs that name with the customer's phone.
                    if (TextUtils.isEmpty(customerContactBean.getStartman())) {
                        name1 = customerContactBean.getCustomer();
                    } else {
                        name1 = customerContactBean.getStartman();
                    }
                    if (TextUtils.isEmpty(customerContactBean.getStartphone())) {
                        phone1 = customerContactBean.getCustomerPhone();
                        // The virtual flag always comes from the same source as the phone, so the
                        // listener gets the flag that matches the number it calls.
                        isVirtualNumber1 = customerContactBean.getCustomerPhoneIsVirtualNumber();
                    } else {
                        phone1 = customerContactBean.getStartphone();
                        isVirtualNumber1 = customerContactBean.getStartphoneIsVirtualNumber();
                    }
                    // Rows 1 and 2 are always made visible on this path, even when both the chosen
                    // and fallback values are empty.
                    ll1.setVisibility(View.VISIBLE);
                    v1.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(name1)) {
                        tv1.setText(PhoneUtil.phoneEncrypt(phone1));
                    } else {
                        tv1.setText(name1 + "(" + PhoneUtil.phoneEncrypt(phone1) + ")");
                    }

                    // Row 2 uses the pickman contact, with the same separate fallbacks to the
                    // customer's name and phone as row 1.
                    if (TextUtils.isEmpty(customerContactBean.getPickman())) {
                        name2 = customerContactBean.getCustomer();
                    } else {
                        name2 = customerContactBean.getPickman();
                    }
                    if (TextUtils.isEmpty(customerContactBean.getPickphone())) {
                        phone2 = customerContactBean.getCustomerPhone();
                        isVirtualNumber2 = customerContactBean.getCustomerPhoneIsVirtualNumber();
                    } else {
                        phone2 = customerContactBean.getPickphone();
                        isVirtualNumber2 = customerContactBean.getPickphoneIsVirtualNumber();
                    }
                    ll2.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(name2)) {
                        tv2.setText(PhoneUtil.phoneEncrypt(phone2));
                    } else {
                        tv2.setText(name2 + "(" + PhoneUtil.phoneEncrypt(phone2) + ")");
                    }

                    // Row 3 always shows the customer directly and is hidden only when both the
                    // customer name and phone are empty.
                    if (TextUtils.isEmpty(customerContactBean.getCustomer()) && TextUtils.isEmpty(customerContactBean.getCustomerPhone())) {
                        ll3.setVisibility(View.GONE);
                    } else {
                        ll3.setVisibility(View.VISIBLE);
                        name3 = customerContactBean.getCustomer();
                        phone3 = customerContactBean.getCustomerPhone();
                        isVirtualNumber3 = customerContactBean.getCustomerPhoneIsVirtualNumber();
                        if (TextUtils.isEmpty(name3)) {
                            tv3.setText(PhoneUtil.phoneEncrypt(phone3));
                        } else {
                            tv3.setText(name3 + "(" + PhoneUtil.phoneEncrypt(phone3) + ")");
                        }
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // Errors only go to the base callback, so the rows stay hidden and the popup
                // remains open.
                super.onError(e);
            }
        });
    }

    /**
     * Per-row selection state written by the response handler; the empty and zero defaults stay in
     * place for rows the response leaves unfilled.
     */
    String name1 = "", phone1 = "";
    int isVirtualNumber1 = 0;
    String name2 = "", phone2 = "";
    int isVirtualNumber2 = 0;
    String name3 = "", phone3 = "";
    int isVirtualNumber3 = 0;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_dj_contact_customers;
    }

    /**
     * Receives the phone of the tapped row and its virtual number flag, which is copied from the
     * response's matching IsVirtualNumber field.
     */
    public interface SelectListener {
        void selectOK(String phone, int isVirtual);
    }
}
