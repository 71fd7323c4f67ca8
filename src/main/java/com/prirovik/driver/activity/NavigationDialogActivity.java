/*
 * Shows a chooser of the installed navigation apps and hands one destination to whichever app the
 * user taps. onCreate reads the latitude, longitude and place name from the intent extras and
 * checks three map packages with MapUtil.isInstallApk. It then shows only the rows for installed
 * apps, or an empty-state row when none is installed. Each of the five click listeners sends the
 * click through a join point that is built once and cached, and that join point runs the
 * listener's body method. The three map bodies each build an app-specific route URI from the same
 * three fields and start it, while the cancel and close bodies finish the activity.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.MapUtil;

/**
 * 选择地图
 */
public class NavigationDialogActivity extends Activity {


    /**
     * These are written only in onCreate and read by the three map listeners. They start as "" and
     * Bundle.getString with a default also returns "" for a missing or null extra, so they are
     * never null when concatenated into a URI.
     */
    private String lat = "", lon = "", location = "";

    /**
     * llEmpty and llList are toggled as alternatives. The three app rows are shown or hidden one
     * by one.
     */
    private LinearLayout llTencent, llBaidu, llAMap, llEmpty, llList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_navigation);
        // getExtras returns null when the intent carries no extras; the fields then keep "", and
        // the URIs get an empty place name and a bare "," as coordinates.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lat = bundle.getString("lat", "");
            lon = bundle.getString("lon", "");
            location = bundle.getString("location", "");
        }
        // These lookups must come after setContentView, because before it findViewById finds
        // nothing and the later setVisibility calls would fail.
        llTencent = findViewById(R.id.llTencent);
        llBaidu = findViewById(R.id.llBaidu);
        llAMap = findViewById(R.id.llAMap);
        llEmpty = findViewById(R.id.llEmpty);
        llList = findViewById(R.id.llList);
        // Each check is done once here. The rows are not refreshed if an app is installed or
        // removed while this screen is open.
        boolean baiduMap = MapUtil.isInstallApk(this, "com.baidu.BaiduMap");
        boolean aMap = MapUtil.isInstallApk(this, "com.autonavi.minimap");
        boolean tencentMap = MapUtil.isInstallApk(this, "com.tencent.map");
        // The empty state appears only when all three checks fail. Example: with only AMap
        // installed, the Tencent and Baidu rows become GONE, the AMap row VISIBLE, and the list is
        // shown.
        if (!baiduMap && !aMap && !tencentMap) {
            llEmpty.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        } else {
            llTencent.setVisibility(tencentMap ? View.VISIBLE : View.GONE);
            llBaidu.setVisibility(baiduMap ? View.VISIBLE : View.GONE);
            llAMap.setVisibility(aMap ? View.VISIBLE : View.GONE);
            llEmpty.setVisibility(View.GONE);
            llList.setVisibility(View.VISIBLE);
        }

        //腾讯地图
        llTencent.setOnClickListener(new View.OnClickListener() {
            // Holds the join point, built lazily. It is volatile so that double-checked locking
            // publishes a fully configured point to any thread that reads it without the lock.
            private volatile AndroidAopJoinPoint onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOPField;

            // The body method is kept under this exact name because the join point finds it by the
            // string passed to its constructor.
            @AopKeep(keepName = "onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOP")
            public final void onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOP(View v) {
                // tocoord takes lat before lon; location, encoded, is the destination name.
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(location) + "&tocoord=" + lat + "," + lon + "&referer={车拖车司机}");
                // Only the data URI is set, with no action or category. startActivity throws
                // ActivityNotFoundException if nothing resolves it. The row is visible only when
                // the Tencent package check passed.
                Intent intent = new Intent();
                intent.setData(uri);
                startActivity(intent);

            }

            // 点击经由埋点切面分发到实际处理方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                // Everything is inside try so that any Throwable from joinPointExecute, checked
                // ones included, leaves through rethrow$ unchanged.
                try {
                    // The first check skips the lock on every click after the first.
                    if (onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOPField == null) {
                        synchronized (this) {
                            // The second check stops a thread that waited on the lock from
                            // building a second point.
                            if (onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOPField == null) {
                                // The target class, the "onClick" name, the body's kept name and
                                // this listener instance are passed in. The first string matches
                                // the name of the $1 invoker class.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_NavigationDialogActivity$1$Invoke8ead2d67e5a40209c226b91f1bfbf4b9",
                                        getClass(), "onClick",
                                        "onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOP", false, this);
                                // Attaches the click-tracking match class by name, as a string, so
                                // this class needs no compile-time link to it.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // These three calls describe the intercepted call: one View
                                // argument named "view", returning void.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null,
                                        false);
                                // The field is assigned only after every setter has run, so a
                                // reader outside the lock never sees a half-configured point.
                                onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view goes in as the single argument, matching the one-element
                    // argument class array set above.
                    onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any Throwable unwrapped, because the cast to the erased type T is
            // unchecked. Returning RuntimeException lets callers write "throw rethrow$(...)" so
            // the compiler sees onClick end.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        //百度地图
        llBaidu.setOnClickListener(new View.OnClickListener() {
            // Same lazily built join point as the Tencent listener, holding its own cached
            // instance.
            private volatile AndroidAopJoinPoint onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOPField;

            // This name must match the body name string given to the join point below.
            @AopKeep(keepName = "onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOP")
            public final void onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOP(View v) {
                Intent intent = new Intent();
                // Example: location "Store A", lat "39.9", lon "116.4" gives
                // destination=name:Store%20A|latlng:39.9,116.4. Only this URI names a coordinate
                // type (bd09ll); all three apps get the same lat and lon without conversion.
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(location) +
                        "|latlng:" + lat + "," + lon + "&coord_type=bd09ll&mode=driving&src=com.prirovik.driver"));
                // The row is visible only when the Baidu package check passed; if nothing resolves
                // the URI, startActivity throws ActivityNotFoundException.
                startActivity(intent); // 启动调用
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOPField == null) {
                                // Keyed to the $2 invoker name and this listener's body method
                                // name. Otherwise it is configured like the Tencent point.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_NavigationDialogActivity$2$Invokec0866bc2584ef5a897d78d2947cfa7bf",
                                        getClass(), "onClick",
                                        "onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the body through the join point, with the clicked view as the only
                    // argument.
                    onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Same unchecked rethrow as in the Tencent listener.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        //高德地图
        llAMap.setOnClickListener(new View.OnClickListener() {
            // Cached join point for the AMap row, built on the first click.
            private volatile AndroidAopJoinPoint onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOP")
            public final void onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOP(View v) {
                Intent intent = new Intent();
                // Unlike the Tencent and Baidu intents, this one sets ACTION_VIEW and
                // CATEGORY_DEFAULT explicitly before the data URI.
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Latitude and longitude go into separate dlat and dlon parameters here, not a
                // "lat,lon" pair. Only the place name is URI-encoded. Example: lat "30.5", lon
                // "114.3" gives &dlat=30.5&dlon=114.3.
                intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=" + "车拖车司机端"
                        + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(location) + "&dev=0&t=0"));
                startActivity(intent);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOPField == null) {
                                // Keyed to the $3 invoker name and the AMap body method name.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_NavigationDialogActivity$3$Invoke2de31773f4543e7c9d3774d1d9778184",
                                        getClass(), "onClick",
                                        "onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the AMap body through the join point, with the clicked view as the only
                    // argument.
                    onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Same unchecked rethrow as in the other listeners.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The cancel button is looked up inline because no field is needed after the listener is
        // attached.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOP")
            public final void onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOP(View view) {
                // Closes the chooser without starting any navigation app.
                finish();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOPField == null) {
                                // Keyed to the $4 invoker name and the cancel body method name.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_NavigationDialogActivity$4$Invoke77a1af9c079ce579061d0ce981c5513d",
                                        getClass(), "onClick",
                                        "onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the cancel body through the join point, with the clicked view as the
                    // only argument.
                    onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Same unchecked rethrow as in the other listeners.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The close icon behaves the same as the cancel button, with its own join point.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOP")
            public final void onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOP(View view) {
                // Closes the chooser without starting any navigation app.
                finish();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOPField == null) {
                                // Keyed to the $5 invoker name and the close body method name.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_NavigationDialogActivity$5$Invokec8ecea9cf0f22b2678c9a439eef15759",
                                        getClass(), "onClick",
                                        "onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the close body through the join point, with the clicked view as the
                    // only argument.
                    onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Same unchecked rethrow as in the other listeners.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }
}
