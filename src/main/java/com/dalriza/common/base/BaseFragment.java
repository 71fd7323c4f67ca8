/*
 * Runs a fixed setup for every fragment: onCreateView inflates the layout, binds ButterKnife,
 * registers with EventBus when asked and calls initView; onViewCreated then calls initData, so
 * views exist before data loads. onDestroyView undoes the EventBus registration and the
 * ButterKnife binding. The event handler forwards only non-null MessageEvents to onEventComing,
 * and permission requests go through the host BaseActivity.
 */
package com.dalriza.common.base;

import android.app.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.interfaces.PermissionListener;
import com.kingja.loadsir.core.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base, the counterpart of BaseActivity: inflates getLayoutId(), binds ButterKnife views,
 * then runs initView and initData. Same EventBus hooks as BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mContext;
    protected LoadService loadService;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // useEventBus() must give the same answer in onDestroyView, where it unregisters.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before the view is returned, so a LoadSir registration inside initView can wrap it.
        initView(view, savedInstanceState);
        // LoadSir wraps a registered root view in its own layout, which then is the fragment's view.
        return view.getParent() instanceof View ? (View) view.getParent() : view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    /** True while the fragment is attached to a live activity. */
    public boolean isFragmentAlive() {
        // False once the host activity is finishing, even if the fragment is still added.
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && !isDetached();
    }

    /** Asks for permissions through the host BaseActivity (same flow and messages). */
    public void requestRuntimePermisssions(String[] permissions, PermissionListener listener) {
        // With any other host nothing happens and the listener is never called.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).requestRuntimePermisssions(permissions, listener);
        }
    }

    protected void postEvent(MessageEvent msgEvent) {
        if (msgEvent != null) {
            EventBus.getDefault().post(msgEvent);
        }
    }

    /**
     * Final so every subclass gets its events through onEventComing, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            onEventComing(event);
        }
    }

    protected void onEventComing(MessageEvent event) {
    }

    /** Whether to receive MessageEvents in onEventComing (default false). */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Null when onCreateView never ran, e.g. for a fragment without a view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
