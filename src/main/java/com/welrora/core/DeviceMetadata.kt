package com.welrora.core

import android.os.Build
import com.welrora.core.location.Coordinate

/**
 * The device a capture was made on, and where it was when the last location came in.
 */
class DeviceMetadata {
    val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    val osVersion: String = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()

    /**
     * The SDK carries no version number of its own; analytics reports it as "n/a" elsewhere too.
     */
    val sdkVersion: String = "n/a"

    var location: Coordinate? = null
}
