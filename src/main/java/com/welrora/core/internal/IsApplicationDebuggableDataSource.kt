/*
 * Reports whether the running app's own package carries FLAG_DEBUGGABLE, and answers false if the
 * package manager cannot find it.
 */
package com.welrora.core.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.RestrictTo

@RestrictTo
class IsApplicationDebuggableDataSource {

    fun isApplicationDebuggable(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            val ai = pm.getApplicationInfo(context.packageName, 0)
            // Infix and binds tighter than !=, so the flag is masked first and then tested.
            ai.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            false
        }
    }
}
