/*
 * Extension helpers on Android Context, Activity and Application for notification status, unit
 * conversion, resource lookup, orientation checks and opening outside screens. Each function
 * stands alone, reads the current configuration or metrics when called and keeps no state.
 */
package com.pelvonex.utils.android.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Returns true if notifications are enabled for the application.
 */
fun Application.isNotificationsEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * Scales by the screen density, then truncates toward zero with toInt. For example, 3 dp at
 * density 1.5 gives 4.5, which is returned as 4.
 */
fun Int.dpToPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
)
    .toInt()


fun Context.getResourceId(resName: String, resType: String): Int {
    // getIdentifier looks only in this app's package and returns 0 on no match, which is turned
    // into an exception so an invalid id is never handed out.
    return this.resources
        .getIdentifier(resName, resType, applicationInfo.packageName)
        .also { if (it == 0) throw IllegalArgumentException("No resource found with name: $resName") }
}

fun Activity.notificationSettingsIntent(): Intent {
    val intent: Intent = Intent()
    when {
        // From API 26 the public action and package extra are used, while older versions get the
        // raw action string with package and uid extras.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        }

        else -> {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
    }
    return intent
}

/**
 * Both properties are false when the orientation is undefined or square.
 */
val Context.isLandscape get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
val Context.isPortrait get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.openMapsSearch(latitude: Double, longitude: Double, placeId: String?) {
    // The place id is appended only when it is non-null. For example, 1.5, 2.0 and "abc" give the
    // base query plus &query_place_id=abc.
    val uriString = "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude".let {
        placeId?.let { id -> "$it&query_place_id=$id" } ?: it
    }

    // The intent goes out with no options bundle and no extra flags.
    ContextCompat.startActivity(
        this,
        Intent(Intent.ACTION_VIEW, Uri.parse(uriString)),
        null
    )
}
