/*
 * Displays a title plus an activation time and an expiry time behind fixed labels, and closes when
 * queding is tapped. All text comes from the constructor arguments; nothing is fetched.
 */
package com.prirovik.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prirovik.driver.R;

public class VipDialog extends Dialog {

    private Context mContext;
    String titlestr;
    String timestr;
    String time1str;

    public VipDialog(Context context, String titlestr, String timestr, String time1str) {
        super(context);
        this.mContext = context;
        this.titlestr = titlestr;
        this.timestr = timestr;
        this.time1str = time1str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_dialog);
        setCancelable(false);
        // On the platform Dialog, setCanceledOnTouchOutside(true) also turns cancelable back on,
        // so outside taps and the back key dismiss this dialog despite the line above.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);

        TextView title = (TextView) findViewById(R.id.title);
        TextView time = (TextView) findViewById(R.id.time);
        TextView time1 = (TextView) findViewById(R.id.time1);
        title.setText(titlestr);
        // String concatenation prints a null argument as "null" after the label.
        time.setText("开通时间：" + timestr);
        time1.setText("有效期至：" + time1str);

        findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
