/*
 * Wraps the Tencent location client as one shared listener. requestGpsAndPermission checks that
 * location services are on, then requestPermission asks for foreground and, if wanted, background
 * location, chaining callbacks so success runs only at the end. startLocation needs the foreground
 * permissions and otherwise does nothing. Each fix reaches onLocationChanged on the main looper,
 * which copies it into a LocationNewBean and fans it out. setNotification must come before a
 * continuous start for that start to run as a foreground service.
 */
package com.dalriza.common.helper

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.call.back.fragment.OpenGpsCallBackFragment
import com.dalriza.common.interfaces.ILocationAutoListener
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.interfaces.PermissionListener
import com.dalriza.common.utils.Permissions.MyXXPermissions
import com.lxj.xpopup.XPopup
import com.prirovik.driver.impl.DriverUploadLocationAutoListener
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import dev.DevUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Device location: asks for location services and permissions, runs the Tencent location client
 * (one fix or continuous updates, optionally as a foreground service with a notification) and
 * hands each fix to currentLocation, cityLocation (only when the city changes), the registered
 * callbacks and the ILocationAutoListeners.
 */
object LocationHelper : TencentLocationListener {
    private const val DEFAULT_TIP = "1.申请定位权限以便提供订单服务"
    private const val NOTIFICATION_ID = 10086
    /**
     * Both fine and coarse location must be granted for hasPermission to count as granted.
     */
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Latest fix. */
    val currentLocation = MutableLiveData<LocationNewBean>()
    private val cityData = MutableLiveData<LocationNewBean>()

    /** Latest fix whose city differs from the previous one. */
    val cityLocation: LiveData<LocationNewBean> = cityData
    /**
     * Copy-on-write, so a callback may unregister itself while a fix is being delivered.
     */
    private val callBacks = CopyOnWriteArrayList<(LocationNewBean) -> Unit>()

    // the listeners the app declares (gathered by AndroidAOP in the original build)
    private val autoListeners by lazy { listOf<ILocationAutoListener>(DriverUploadLocationAutoListener()) }
    /**
     * Read only when continuous updates start, so a later change applies from the next start.
     */
    private var notification: Notification? = null
    /**
     * Created on first use, with the application context.
     */
    private val manager by lazy { TencentLocationManager.getInstance(DevUtils.getContext()) }

    fun registerCallBack(callBack: (LocationNewBean) -> Unit) {
        callBacks += callBack
    }

    fun unRegisterCallBack(callBack: (LocationNewBean) -> Unit) {
        // Removal matches the function object, so the caller must pass the same instance it
        // registered.
        callBacks -= callBack
    }

    /** Notification for location in the background (foreground service); null runs without. */
    fun setNotification(notification: Notification?) {
        this.notification = notification
    }

    fun buildNotification(@DrawableRes icon: Int, title: String, text: String): Notification {
        val context = DevUtils.getContext()
        val channelId = "location"
        // Notification channels exist only from Android O; older versions get the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel(channelId, "定位", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(context, channelId).setSmallIcon(icon)
            .setContentTitle(title).setContentText(text).setOngoing(true).build()
    }

    /**
     * Checks against the application context, so it can be called without an activity.
     */
    fun judgeHavePermission() = hasPermission(DevUtils.getContext())

    private fun hasPermission(context: Context) = LOCATION.all { isGranted(context, it) }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Before Android Q background access comes with the foreground grant, so it counts as granted
     * there.
     */
    private fun backgroundGranted(context: Context) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * Starts locating: one fresh fix when [once], else updates every 3 s until the next start
     * (in the foreground service when a notification is set).
     */
    fun startLocation(once: Boolean) {
        // Without both permissions the call returns silently; callers use requestPermission first.
        if (!judgeHavePermission()) return
        // Admin-area level makes fixes carry province, city and district, which cityLocation
        // relies on.
        val request = TencentLocationRequest.create()
            .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
            .setAllowGPS(true)
        try {
            if (once) {
                // One fix, delivered on the main thread like every continuous update.
                manager.requestSingleFreshLocation(request, this, Looper.getMainLooper())
            } else {
                // Earlier updates are removed first, so repeated starts keep one subscription and
                // pick up a changed interval or notification.
                manager.removeUpdates(this)
                notification?.let { manager.enableForegroundLocation(NOTIFICATION_ID, it) }
                manager.requestLocationUpdates(request.setInterval(3000), this, Looper.getMainLooper())
            }
        } catch (e: Throwable) {
            // the location SDK (native code) could not start on this device
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Failed fixes are dropped, so observers keep the last good location.
        if (location == null || error != TencentLocation.ERROR_OK) return
        val bean = LocationNewBean().apply {
            latitude = location.latitude
            longitude = location.longitude
            province = location.province
            city = location.city
            district = location.district
            address = location.address
            title = location.name
            snippet = location.address
            accuracy = location.accuracy
            altitude = location.altitude
            direction = location.direction
            speed = location.speed
        }
        // LiveData.value must be set on the main thread, which the main-looper delivery above
        // ensures.
        currentLocation.value = bean
        // cityLocation changes only on a new, non-empty city: moving within one city, or a fix
        // with no city, leaves it unchanged.
        if (!bean.city.isNullOrEmpty() && cityData.value?.city != bean.city) cityData.value = bean
        // Callbacks run before the auto listeners, all on the main thread.
        callBacks.forEach { it(bean) }
        autoListeners.forEach { it.onLocationChanged(bean) }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    /**
     * Asks for location permission, explaining why with [title]; with [background] also for
     * background location (explained with [desc]). [success] runs once all are granted (at once if
     * they already are); a granted request is also posted as FlowBus "location_permission_change".
     */
    fun requestPermission(
        context: Context, background: Boolean, title: String = DEFAULT_TIP, desc: String = DEFAULT_TIP,
        onDenied: () -> Unit = {}, success: () -> Unit
    ) {
        // Runs only once every permission asked for has been granted.
        val grantedAll = {
            FlowBus.with<Boolean>("location_permission_change").tryEmit(true)
            success()
        }
        // Second stage: background location is asked for only when wanted and not yet held, with
        // desc as its explanation.
        val askBackground = {
            if (!background || backgroundGranted(context)) grantedAll()
            else request(context, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), desc, onDenied, grantedAll)
        }
        // Foreground permissions come first, and background location is asked for only once they
        // are held.
        if (hasPermission(context)) askBackground() else request(context, LOCATION, title, onDenied, askBackground)
    }

    private fun request(context: Context, permissions: Array<String>, title: String, denied: () -> Unit, granted: () -> Unit) {
        MyXXPermissions.with(context).permission(*permissions).title(title).request(object : PermissionListener {
            // A denial at either stage ends the chain with onDenied, and success is not called.
            override fun onGranted() = granted()
            override fun onDenied(deniedList: List<String>) = denied()
        })
    }

    fun isLocationEnabled(context: Context) =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * As requestPermission, but first makes sure location services are on: if not, offers the
     * location settings and goes on when the user comes back with them on.
     */
    fun requestGpsAndPermission(
        context: Context, background: Boolean, title: String = DEFAULT_TIP, desc: String = DEFAULT_TIP,
        onDenied: () -> Unit = {}, success: () -> Unit
    ) {
        // With location services already on, this does the same as requestPermission.
        if (isLocationEnabled(context)) {
            requestPermission(context, background, title, desc, onDenied, success)
            return
        }
        // Cancelling the prompt also counts as denied; the final false keeps both buttons shown.
        XPopup.Builder(context).asConfirm("提示", "因业务需要，请开启手机定位功能，并完成授权", "取消", "去设置", {
            OpenGpsCallBackFragment.startActivityCallBack(context, callBack = object : IOnStartActivityForResultCallBack {
                override fun callBack(data: Intent) {
                    // The returned intent is ignored; the services state is checked again on
                    // return, and if they are still off this counts as denied.
                    if (isLocationEnabled(context)) requestPermission(context, background, title, desc, onDenied, success)
                    else onDenied()
                }
            })
        }, { onDenied() }, false).show()
    }
}
