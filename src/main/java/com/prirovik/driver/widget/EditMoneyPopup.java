/*
 * Bottom popup for picking a quote between minQuote and maxQuote, either by typing into editmoney
 * or by dragging a SeekBar whose progress is the offset above the minimum. The ishuadong flag is
 * set when a drag starts and cleared when it ends, so each listener ignores the updates the other
 * one makes. After a drag ends, the slider snaps to a step of default_unit and the text watcher
 * checks the result. A valid amount enables OK and calls earnedPrice, which asks the server for
 * the earnings on that total and shows them in tvPrice. An invalid amount disables OK and shows
 * the "¥--元" placeholder.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.YunFeiEditInputFilter;

import java.util.HashMap;
import java.util.Map;

public class EditMoneyPopup extends BottomPopupView {

    /**
     * May be null; the OK handler checks it before calling selectOK.
     */
    SelectListener listener;
    private Context context;
    String orderno;
    private String maxQuote;
    private String quote;
    private String minQuote;
    EditText editmoney;
    TextView tvPrice, customerPriceMin, customerPriceMax;
    SeekBar progress;
    Button ok_bt;
    /**
     * Step, in yuan, that the slider snaps to on release. The text watcher separately requires
     * typed prices to be multiples of a hard-coded 10.
     */
    int default_unit = 10;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    boolean ishuadong = false;

    @Override
    protected void onCreate() {
        super.onCreate();

        editmoney = findViewById(R.id.editmoney);
        tvPrice = findViewById(R.id.tvPrice);
        customerPriceMin = findViewById(R.id.customerPriceMin);
        customerPriceMax = findViewById(R.id.customerPriceMax);
        progress = findViewById(R.id.progress);
        ok_bt = findViewById(R.id.ok_bt);
        customerPriceMin.setText(PriceUtil.getPrice(minQuote) + "元");
        customerPriceMax.setText(PriceUtil.getPrice(maxQuote) + "元");

        // The slider range is the width of the allowed band, for example max 350 and min 100 give
        // 250. Both bounds must format through PriceUtil.getPrice to integer text, otherwise
        // Integer.valueOf throws NumberFormatException.
        myProgress = Integer.valueOf(PriceUtil.getPrice(maxQuote)) - Integer.valueOf(PriceUtil.getPrice(minQuote));
        progress.setMax(myProgress);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Programmatic setProgress calls from the text watcher arrive while the flag is
                // false and are dropped here, so text and slider don't update each other in a
                // loop.
                if(!ishuadong){
                    return;
                }
                // Converts the offset back to a price, for example progress 40 with min 100 gives
                // "140".
                String quote = String.valueOf(i + Integer.valueOf(PriceUtil.getPrice(EditMoneyPopup.this.minQuote)));
                editmoney.setText(quote);
                editmoney.setSelection(quote.length());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i("zmh", "开始滑动！");
                ishuadong = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i("zmh", "停止滑动！" + seekBar.getProgress());
                if(!ishuadong){
                    return;
                }
                int  i = seekBar.getProgress();
                // snap the progress to a multiple of default_unit, never past the maximum
                if (i % default_unit > 0 && i != myProgress) {
                    int newProgress;
                    // Rounds to the nearest step, and a remainder of exactly half rounds down. It
                    // rounds up only if that stays within myProgress. With step 10 and max 250: 47
                    // becomes 50, 45 becomes 40. With max 258, 256 becomes 250 because 260 is out
                    // of range. A progress equal to the max is kept as is.
                    if (i % default_unit > default_unit / 2 && default_unit * (i / default_unit + 1)<=myProgress) {
                        newProgress = (i / default_unit + 1) * default_unit;
                    } else {
                        newProgress = i / default_unit * default_unit;
                    }
                    seekBar.setProgress(newProgress);
                }
                // Cleared before setText, so afterTextChanged validates the snapped value instead
                // of returning early.
                ishuadong = false;
                String quote = String.valueOf(seekBar.getProgress() + Integer.valueOf(PriceUtil.getPrice(minQuote)));
                editmoney.setText(quote);
                editmoney.setSelection(editmoney.getText().length());
                earnedPrice();
            }
        });
        editmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("zmh", "afterTextChanged");
                if(ishuadong){
                    return;
                }
                // Each rejected case below disables OK and shows the placeholder, and earnedPrice
                // is not called.
                if (TextUtils.isEmpty(s.toString())) {
                    ok_bt.setEnabled(false);
                    tvPrice.setText("¥--元");
                    return;
                }
                int price = Integer.parseInt(PriceUtil.getPrice(s.toString()));
                // Rejects amounts that are not whole tens, for example 125.
                if (price % 10 > 0) {
                    ok_bt.setEnabled(false);
                    tvPrice.setText("¥--元");
                    return;
                }
                if(price < Integer.valueOf(PriceUtil.getPrice(minQuote))){
                    ok_bt.setEnabled(false);
                    tvPrice.setText("¥--元");
                    return;
                }
                if(price > Integer.valueOf(PriceUtil.getPrice(maxQuote))){
                    ok_bt.setEnabled(false);
                    tvPrice.setText("¥--元");
                    return;
                }
                // Syncs the slider to the typed price. onProgressChanged ignores this because
                // ishuadong is false.
                progress.setProgress(price - Integer.valueOf(PriceUtil.getPrice(minQuote)));
                ok_bt.setEnabled(true);
                earnedPrice();
            }
        });
        // The filter is given maxQuote. Its callback only resets tvPrice to the placeholder.
        InputFilter[] filters = {new YunFeiEditInputFilter(maxQuote, new YunFeiEditInputFilter.CallBack() {
            @Override
            public void onCallBack() {
                tvPrice.setText("¥--元");
            }
        })};
        editmoney.setFilters(filters);
      // The starting value is quote only when it is non-empty and strictly above minQuote,
      // otherwise it is minQuote. For example quote "80" with min "100" starts at 100. A quote
      // above maxQuote is still used, and the watcher then disables OK. Double.valueOf throws if
      // quote or minQuote is not numeric.
      String  inquote = (!TextUtils.isEmpty(quote) && Double.valueOf(quote) > Double.valueOf(minQuote))
                ? PriceUtil.getPrice(quote) : PriceUtil.getPrice(minQuote);
        // setText runs afterTextChanged, which validates the starting value and sets the OK button
        // state.
        editmoney.setText(inquote);
        editmoney.setSelection(editmoney.getText().length());
        earnedPrice();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Hands back the trimmed text rather than a number. The button is enabled only
                    // after the watcher accepts the value.
                    listener.selectOK(editmoney.getText().toString().trim());
                }
                dismiss();
            }
        });
    }


    /**
     * Sends orderno both as a path segment and as the orderNo parameter, with the raw trimmed text
     * as total. On success tvPrice shows the formatted response data; on error it shows the
     * placeholder.
     */
    private void earnedPrice() {
        Map<String , String> param = new HashMap<>();
        param.put("orderNo", orderno);
        param.put("total", editmoney.getText().toString().trim());
        OkUtil.get("/order/quote/earnedPrice/" + orderno, param, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                tvPrice.setText("¥" + PriceUtil.getPrice(response.getData())+"元");
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvPrice.setText("¥--元");
            }
        });
    }


    /**
     * Slider maximum, equal to the formatted maxQuote minus minQuote. It is set once in onCreate
     * and bounds the snapping.
     */
    private int myProgress;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_editmoney;
    }

    /**
     * Only stores arguments. Views are looked up in onCreate, so the view fields are null until
     * the popup is created.
     */
    public EditMoneyPopup(Context context, String orderno, String quote, String maxQuote, String minQuote, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderno = orderno;
        this.minQuote = minQuote;
        this.maxQuote = maxQuote;
        this.quote = quote;
    }

    public interface SelectListener {
        void selectOK(String quote);
    }
}
