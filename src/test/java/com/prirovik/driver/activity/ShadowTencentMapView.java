/*
 * Lets screens that hold the Tencent map view inflate and run under Robolectric. The view's static
 * setup and constructor get empty bodies, and its lifecycle calls do nothing. getMap hands out one
 * inert proxy, whose methods answer with default values and recurse into interface return types,
 * so chained calls never meet null.
 */
package com.prirovik.driver.activity;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric host for the Tencent vector map's MapView: its map engine is a native library (txmapengine) that
 * can't load on the JVM, so here the view is an empty FrameLayout and its map takes every call and draws nothing
 * (interfaces it returns, e.g. UiSettings, do the same; markers come back null).
 * Use: {@code @Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")}.
 */
@Implements(className = "com.tencent.tencentmap.mapsdk.maps.MapView", isInAndroidSdk = false)
public class ShadowTencentMapView extends ShadowViewGroup {
    /**
     * Created once per shadow, so every getMap call on a view returns the same proxy.
     */
    private final TencentMap map = inert(TencentMap.class);

    static <T> T inert(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == args[0]
                    : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            // void gives null; other primitives read their default from a fresh one-element array,
            // e.g. 0 for int, false for boolean.
            if (r.isPrimitive()) return r == void.class ? null : Array.get(Array.newInstance(r, 1), 0);
            // A new proxy per call, so two calls to one getter return unequal objects; class and
            // array returns are null.
            return r.isInterface() ? inert(r) : null;
        }));
    }

    /**
     * An empty body takes the place of the class's static initializer, so none of its static setup
     * runs.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected TencentMap getMap() {
        return map;
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
