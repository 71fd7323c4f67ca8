/*
 * A single instance registers one ConnectivityManager callback. Whenever a network becomes
 * available, the callback posts an EventBus MessageEvent with code 10033 and value 0. setListener
 * registers at most once, unregister removes the callback, and then setListener can register
 * again. Exceptions in both calls are swallowed silently.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.dalriza.common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateListener {
    private static volatile NetworkStateListener mInstance;
    private ConnectivityManager connectivityManager;
    private NetworkStateListener() {
    }

    public static NetworkStateListener getmInstance() {
        if (mInstance == null) {
            synchronized (NetworkStateListener .class) {
                if (mInstance == null) {
                    mInstance = new NetworkStateListener();
                }
            }
        }
        return mInstance;
    }

    public void setListener(Context context) {
        try {
            // A non-null manager means the callback is already registered, so repeated calls do
            // not register it twice.
            if (connectivityManager==null){
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                connectivityManager.requestNetwork(builder.build(), networkCallback);
            }
        } catch (Exception e) {

        }
    }

    public void unregister(){
        try {
            if (connectivityManager!=null){
                connectivityManager.unregisterNetworkCallback(networkCallback);
                // Clearing the manager lets a later setListener call register the callback again.
                connectivityManager=null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * The same callback instance is passed to both requestNetwork and unregisterNetworkCallback,
     * which is needed for the unregister call to match the registration.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            EventBus.getDefault().post(new MessageEvent<>(10033, 0));
        }

        @Override
        public void onLost(Network network) {
            // Losing a network and changes in capabilities post nothing and only run the
            // superclass behaviour.
            super.onLost(network);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }
    };
}
