/*
 * Opens the system Wi-Fi settings screen as a fresh task, using an injected Context.
 */
package com.pelvonex.synchronization.hard.ui.navigation

import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.provider.Settings

class NetworkSettingsStarter @Inject constructor(private val context: Context) {

    fun openWifiSettings() {
        // NEW_TASK lets a non-activity Context start it, and CLEAR_TASK, which works only
        // alongside NEW_TASK, empties that task first.
        Intent(Settings.ACTION_WIFI_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .also(context::startActivity)
    }
}
