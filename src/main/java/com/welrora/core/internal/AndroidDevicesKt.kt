/*
 * Each check passes only when both strings equal the device's Build manufacturer and model,
 * ignoring case, so "XIAOMI" matches too.
 */
@file:JvmName("AndroidDevicesKt")

package com.welrora.core.internal

import android.os.Build

fun isXiaomiM2010J19SY() =
    "xiaomi".isManufacturer() && "M2010J19SY".isModel()

fun isRealmeRmx3241() =
    "realme".isManufacturer() && "RMX3241".isModel()

private fun String.isManufacturer() =
    this.equals(Build.MANUFACTURER, ignoreCase = true)

private fun String.isModel() =
    this.equals(Build.MODEL, ignoreCase = true)
