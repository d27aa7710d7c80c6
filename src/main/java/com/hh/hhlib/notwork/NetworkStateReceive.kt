/*
 * Broadcast receiver that turns connectivity-change broadcasts into UiMessage values on the shared
 * UiEventHub networkState holder. It reads the active network through ConnectivityManager, then
 * compares the result with the message already held. It writes only when the connected state
 * differs or nothing was held yet. The second UiMessage argument is false only for the first value
 * ever written.
 */
package com.hh.hhlib.notwork

import event.UiEventHub
import event.UiMessage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 如果相等的话就说明网络状态发生了变化
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var netWorkInfo: NetworkInfo? = null
            // A missing manager leaves netWorkInfo null, which is then treated the same as an
            // unavailable network.
            if (connectivityManager != null) {
                netWorkInfo = connectivityManager.activeNetworkInfo
            }
            if (netWorkInfo != null && netWorkInfo.isAvailable) {
                val value = UiEventHub.instance.value.networkState.value
                // Example: the held message is not connected and the network is now available,
                // which gives UiMessage(true, true). An already-connected held value leaves the
                // holder untouched.
                if (value != null) {
                    if (!value.connected) {
                        UiEventHub.instance.value.networkState.value = UiMessage(true, true)
                    }
                    return
                }
                // Nothing is held yet, so this first report uses false as its second argument.
                UiEventHub.instance.value.networkState.value = UiMessage(true, false)
                return
            }
            // The disconnected path mirrors the connected one, writing only on a change from
            // connected or when no value exists.
            val value = UiEventHub.instance.value.networkState.value
            if (value != null) {
                if (value.connected) {
                    UiEventHub.instance.value.networkState.value = UiMessage(false, true)
                }
                return
            }
            UiEventHub.instance.value.networkState.value = UiMessage(false, false)
        }
    }
}
