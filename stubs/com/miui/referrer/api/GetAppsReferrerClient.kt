// Stand-in for Xiaomi GetApps' install-referrer client (com.miui.referrer, not served), which the AppsFlyer SDK
// asks as it starts. The store is a device app that can't be had here: the connection reports the service
// unavailable, and there is no referrer to read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("not connected")

    fun endConnection() {}

    companion object {
        // The response codes follow Play's install referrer library, which this API mirrors.
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder()
    }
}
