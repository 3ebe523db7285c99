/*
 * Reads a window's soft-input mode, giving null when the window or its attributes are null.
 */
package com.pelvonex.xui

import android.view.Window

fun Window?.getSoftInputMode(): Int? {
    return this.readSoftInputMode()
}

private fun Window?.readSoftInputMode(): Int? {
    return this?.attributes?.softInputMode
}
