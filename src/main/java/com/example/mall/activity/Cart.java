/*
 * Loads the cart, lets the user pick rows, keeps a running total of the picked rows and starts
 * checkout with them. getData replaces listBeans from /api/mallgoods/cartList and recomputes. The
 * adapter's notices and the select-all box also end in count, which is the only place the total
 * and the box state are set. Every fetch builds new beans, so picks are lost on each reload,
 * including the one onRestart triggers.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.adapter.CartAdapter;
import com.example.mall.bean.CartBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shopping cart. Rows are picked with their check boxes (or all at once); the total covers the
 * picked rows, and settling hands their cart ids, comma-joined, to ConfirmOrder as "cart_ids".
 */
public class Cart extends BaseActivity implements View.OnClickListener {
    private ListView listview;
    /**
     * Shared with CartAdapter; count and the settle button read select and amount straight from
     * these objects.
     */
    private final List<CartBean> listBeans = new ArrayList<>();
    private CartAdapter adapter;
    private CheckBox quanxuan;
    private TextView total_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        listview.setEmptyView(findViewById(R.id.not));
        quanxuan = findViewById(R.id.quanxuan);
        quanxuan.setOnClickListener(this);
        total_price = findViewById(R.id.total_price);
        findViewById(R.id.jiesuan).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        adapter = new CartAdapter(this, listBeans);
        // Every notice, whatever its type, position or text, only recomputes the total and the
        // select-all box.
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int position, String str) {
                count();
            }
        });
        listview.setAdapter(adapter);
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from an order or a goods page: the cart may have changed.
        getData();
    }

    private void getData() {
        OkUtil.post("/api/mallgoods/cartList", new HashMap<>(), new JsonCallback<ResponseBean<List<CartBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CartBean>> response) {
                // Clearing first keeps a reload from doubling the rows; when the response has no
                // data the cart simply shows empty.
                listBeans.clear();
                if (response != null && response.getData() != null) {
                    listBeans.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                // Needed even with nothing picked, so the total resets to 0.00 and the box follows
                // the new rows.
                count();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /** Sums price x amount of the picked rows and keeps the select-all box in step. */
    private void count() {
        BigDecimal total = BigDecimal.ZERO;
        // Starts false for an empty cart, so select-all never shows checked with no rows; any
        // unpicked row then clears it.
        boolean all = !listBeans.isEmpty();
        for (CartBean bean : listBeans) {
            if (bean.isSelect()) {
                // Prices and amounts must be numeric text. Example: 12.50 x 2 plus 3 x 1 picked
                // gives 28.00, kept exact by BigDecimal before rounding.
                total = total.add(new BigDecimal(bean.getSale_price()).multiply(new BigDecimal(bean.getAmount())));
            } else {
                all = false;
            }
        }
        quanxuan.setChecked(all);
        // Rounds half-up to two places, so 9.995 shows as 10.00 and 7 as 7.00.
        total_price.setText("¥ " + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.quanxuan) {
            for (CartBean bean : listBeans) {
                // A CheckBox has already toggled itself when onClick runs, so isChecked is the new
                // state and every row follows it.
                bean.setSelect(quanxuan.isChecked());
            }
            adapter.notifyDataSetChanged();
            count();
        } else if (v.getId() == R.id.jiesuan) {
            // Ids keep list order, so picking rows with ids 12 and 15 sends "12,15".
            List<String> ids = new ArrayList<>();
            for (CartBean bean : listBeans) {
                if (bean.isSelect()) {
                    ids.add(bean.getId());
                }
            }
            // With nothing picked, a toast is shown and no screen opens.
            if (ids.isEmpty()) {
                ToastUtil.show("请选择商品");
                return;
            }
            Intent intent = new Intent(this, ConfirmOrder.class);
            intent.putExtra("cart_ids", TextUtils.join(",", ids));
            startActivity(intent);
        }
    }
}
