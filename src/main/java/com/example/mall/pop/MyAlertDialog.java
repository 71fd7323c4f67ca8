/*
 * Wraps an Android Dialog holding a title and yes/no buttons. Button clicks go to the Onclick
 * callback set through setonclick, and neither button closes the dialog, so the callback has to
 * call dismiss itself.
 */
package com.example.mall.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.mall.R;

public class MyAlertDialog {
    private TextView title;
    private Button no, yes;

    private Dialog mDialog;
    private Onclick onclick;

    public void setonclick(Onclick onclick) {
        this.onclick = onclick;
    }

    /**
     * The txt argument becomes the title. The dialog uses the dialogDim style and the dialogAnim
     * animation, and it closes on an outside touch unless that is changed later.
     */
    public MyAlertDialog(Context context, String txt) {
        View view = LayoutInflater.from(context).inflate(R.layout.myalertdialog, null);
        title = (TextView) view.findViewById(R.id.title);
        yes = (Button) view.findViewById(R.id.yes);
        no = (Button) view.findViewById(R.id.no);
        title.setText(txt);

        mDialog = new Dialog(context, R.style.dialogDim);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.dialogAnim);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback, a click on either button does nothing and the dialog stays
                // open.
                if (onclick != null) {
                    onclick.No();
                }
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclick != null) {
                    onclick.Yes();
                }
            }
        });
    }

    public Dialog getmDialog() {
        return mDialog;
    }

    public void setYesText(String text) {
        yes.setText(text);
    }

    public void setNoText(String text) {
        no.setText(text);
    }

    /**
     * Same effect as setCanceledOnTouchOutside below, but without the null check.
     */
    public void setMyCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        try {
            mDialog.show();
        } catch (Exception ex) {

        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    public void setNoBtnGone() {
        no.setVisibility(View.GONE);
    }

    /**
     * Returns false only when there is no dialog; otherwise it reports Dialog.isShowing.
     */
    public boolean isShow() {
        if (mDialog == null) {
            return false;
        } else {
            return mDialog.isShowing();
        }
    }

    public void setYesBtnGone() {
        yes.setVisibility(View.GONE);
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * No is called from the no button and Yes from the yes button.
     */
    public interface Onclick {
        void No();

        void Yes();
    }
}
