@file:JvmName("DeviceSupport")

package com.welrora.core

import android.os.Build
import java.io.File

private val suPaths = listOf(
    "/system/bin/su",
    "/system/xbin/su",
    "/sbin/su",
    "/system/app/Superuser.apk",
    "/data/local/xbin/su",
    "/data/local/bin/su",
)

/**
 * A compromised device is not supported: a build signed with test keys, or a su binary on the
 * system.
 */
fun isDeviceUnsupported(): Boolean =
    Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
