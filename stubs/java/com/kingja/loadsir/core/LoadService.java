// Stand-in for LoadSir (not served): the frame that replaced a registered view in its parent and
// switches between that view (success) and the state pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> prototypes = new HashMap<>();
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, List<Callback> registered, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.successView = target;
        this.listener = listener;
        for (Callback c : registered) prototypes.put(c.getClass(), c);
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(-1, -1));
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    public void showSuccess() {
        detachCurrent();
        current = null;
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == successView ? View.VISIBLE : View.GONE);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        View view = viewOf(callback);
        detachCurrent();
        current = callback;
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            // Under a state page the success view always becomes INVISIBLE here, while LoadSir
            // leaves it visible when that page's getSuccessVisible() returns true.
            child.setVisibility(child == view ? View.VISIBLE : child == successView ? View.INVISIBLE : View.GONE);
        }
        callbacks.get(callback).onAttach(loadLayout.getContext(), view);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), viewOf(callback));
        return this;
    }

    /** Each service has its own page instances, made by class (the registered one if that fails). */
    private View viewOf(Class<? extends Callback> cls) {
        Callback page = callbacks.get(cls);
        if (page == null) {
            try {
                java.lang.reflect.Constructor<? extends Callback> c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                page = c.newInstance();
            } catch (ReflectiveOperationException e) {
                page = prototypes.get(cls);
                if (page == null) throw new IllegalArgumentException("cannot create " + cls, e);
            }
            callbacks.put(cls, page);
        }
        View view = page.getRootView(loadLayout, listener);
        if (view.getParent() == null) loadLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    private void detachCurrent() {
        if (current != null && callbacks.get(current) != null) callbacks.get(current).onDetach();
    }
}
