/*
 * Reports the device screen size as a string such as "1080x2400". The lambda is memoized, so the
 * size is measured on the first request only. Later calls return that first string even after
 * rotation. Above API R it reads the current window bounds; otherwise it reads the default
 * display's real metrics.
 */
package com.pelvonex.utils.android.device

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Singleton

import org.funktionale.memoization.memoize

@Singleton
class DeviceInfoRepository @Inject constructor(private val context: Context) : IDeviceInfoRepository {

    @Suppress("MagicNumber", "DEPRECATION")
    private val screenResolution = {
        val (width, height) =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // This branch runs only on API 31 and up, because API 30 itself takes the legacy
                // branch. These are the current window's bounds, so multi-window mode reports a
                // smaller size.
                getCurrentScreenSize()
            } else {
                getLegacyScreenSize()
            }

        "${width}x$height"
    }.memoize()

    private fun getLegacyScreenSize(): Pair<Int, Int> {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.widthPixels to displayMetrics.heightPixels
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getCurrentScreenSize(): Pair<Int, Int> {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val bounds = wm.currentWindowMetrics.bounds
        return bounds.width() to bounds.height()
    }

    override fun getScreenResolution(): String {
        return screenResolution.invoke()
    }
}
