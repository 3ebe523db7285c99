// Stand-in for Xiaomi GetApps' install-referrer API (see GetAppsReferrerClient): the connection's listener.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
