/*
 * Reads the API level from Build.VERSION.SDK_INT on each access.
 */
package com.pelvonex.utils.version

import android.os.Build

object ProductionAndroidVersionProvider : IAndroidVersionProvider {
    override val version: Int
        get() = Build.VERSION.SDK_INT
}
