/*
 * Connects YaJinActivity's annotated fields to views in its layout and sends clicks on eight views
 * to its onClick. The constructor finds each required view under the given root and assigns it to
 * the activity field. It also keeps a private reference to every clickable view. unbind later
 * nulls the activity fields, removes those listeners and drops the references. It may run only
 * once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class YaJinActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private YaJinActivity target;

    /**
     * The views that get click listeners, kept only so unbind can detach them.
     */
    private View viewWxCheckBox;
    private View viewBankCheckBox;
    private View viewToshouquan;
    private View viewTobangding;
    private View viewTozhifubao;
    private View viewZhifubaoCheckBox;
    private View viewTvOk;
    private View viewTophone;

    /**
     * Binds against the window's decor view, so any view in the activity's content can be found.
     */
    public YaJinActivity_ViewBinding(YaJinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, quoting its description string, when the
     * id is absent. A layout missing any of these ids therefore fails while binding rather than at
     * first use.
     */
    public YaJinActivity_ViewBinding(final YaJinActivity target, View source) {
        this.target = target;

        target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", TextView.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        // A view that is both a field and a click target is found once with findRequiredView, then
        // cast to the field's type, so one lookup serves both uses.
        View viewwxcheckbox = Utils.findRequiredView(source, R.id.wxCheckBox, "field 'wxCheckBox' and method 'onClick'");
        target.wxCheckBox = Utils.castView(viewwxcheckbox, R.id.wxCheckBox, "field 'wxCheckBox'", CheckBox.class);
        viewWxCheckBox = viewwxcheckbox;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a quick double tap runs onClick only once.
        viewwxcheckbox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewbankcheckbox = Utils.findRequiredView(source, R.id.bankCheckBox, "field 'bankCheckBox' and method 'onClick'");
        target.bankCheckBox = Utils.castView(viewbankcheckbox, R.id.bankCheckBox, "field 'bankCheckBox'", CheckBox.class);
        viewBankCheckBox = viewbankcheckbox;
        viewbankcheckbox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewtoshouquan = Utils.findRequiredView(source, R.id.toshouquan, "field 'toshouquan' and method 'onClick'");
        target.toshouquan = Utils.castView(viewtoshouquan, R.id.toshouquan, "field 'toshouquan'", TextView.class);
        viewToshouquan = viewtoshouquan;
        viewtoshouquan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewtobangding = Utils.findRequiredView(source, R.id.tobangding, "field 'tobangding' and method 'onClick'");
        target.tobangding = Utils.castView(viewtobangding, R.id.tobangding, "field 'tobangding'", TextView.class);
        viewTobangding = viewtobangding;
        viewtobangding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These display-only views get fields but no listeners.
        target.wxname = Utils.findRequiredViewAsType(source, R.id.wxname, "field 'wxname'", TextView.class);
        target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
        target.tixiantel = Utils.findRequiredViewAsType(source, R.id.tixiantel, "field 'tixiantel'", TextView.class);
        target.kefutime = Utils.findRequiredViewAsType(source, R.id.kefutime, "field 'kefutime'", TextView.class);
        View viewtozhifubao = Utils.findRequiredView(source, R.id.tozhifubao, "field 'tozhifubao' and method 'onClick'");
        target.tozhifubao = Utils.castView(viewtozhifubao, R.id.tozhifubao, "field 'tozhifubao'", TextView.class);
        viewTozhifubao = viewtozhifubao;
        viewtozhifubao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhifubaoname = Utils.findRequiredViewAsType(source, R.id.zhifubaoname, "field 'zhifubaoname'", TextView.class);
        View viewzhifubaocheckbox = Utils.findRequiredView(source, R.id.zhifubaoCheckBox, "field 'zhifubaoCheckBox' and method 'onClick'");
        target.zhifubaoCheckBox = Utils.castView(viewzhifubaocheckbox, R.id.zhifubaoCheckBox, "field 'zhifubaoCheckBox'", CheckBox.class);
        viewZhifubaoCheckBox = viewzhifubaocheckbox;
        viewzhifubaocheckbox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_ok and tophone have no activity field and are bound only for their click listener.
        View viewtvok = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        viewTvOk = viewtvok;
        viewtvok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewtophone = Utils.findRequiredView(source, R.id.tophone, "method 'onClick'");
        viewTophone = viewtophone;
        viewtophone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, since the first call cleared it.
        YaJinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity holding on to the released view tree.
        target.et_count = null;
        target.tv_note = null;
        target.wxCheckBox = null;
        target.bankCheckBox = null;
        target.toshouquan = null;
        target.tobangding = null;
        target.wxname = null;
        target.bankname = null;
        target.tixiantel = null;
        target.kefutime = null;
        target.tozhifubao = null;
        target.zhifubaoname = null;
        target.zhifubaoCheckBox = null;

        // Removing each listener drops the view's reference to an anonymous listener that captures
        // the activity as target.
        viewWxCheckBox.setOnClickListener(null);
        viewWxCheckBox = null;
        viewBankCheckBox.setOnClickListener(null);
        viewBankCheckBox = null;
        viewToshouquan.setOnClickListener(null);
        viewToshouquan = null;
        viewTobangding.setOnClickListener(null);
        viewTobangding = null;
        viewTozhifubao.setOnClickListener(null);
        viewTozhifubao = null;
        viewZhifubaoCheckBox.setOnClickListener(null);
        viewZhifubaoCheckBox = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewTophone.setOnClickListener(null);
        viewTophone = null;
    }
}
