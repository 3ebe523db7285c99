/*
 * Builds a readable device name by joining the capitalized value from getBuildVersion and a system
 * device name with one space. On Android 7.1 and later the system name comes from the global
 * "device_name" setting; otherwise, or when that setting is absent, the build model is used.
 */
package com.pelvonex.authentication.domain.usecase.deviceName

import javax.inject.Inject
import android.content.Context
import android.os.Build
import android.provider.Settings

import com.pelvonex.authentication.domain.repository.buildAndroidData.IBuildAndroidDataRepository
import com.pelvonex.utils.extensions.capitalizeFirst
import com.pelvonex.utils.version.IAndroidVersionProvider

class GetDeviceName @Inject constructor(
    private val context: Context,
    private val currentVersion: IAndroidVersionProvider,
    private val buildAndroidData: IBuildAndroidDataRepository
) {
    private fun getSystemDeviceName(): String {

        // Since Android 7.1, we can use the "device_name" setting.
        return if (currentVersion.version < Build.VERSION_CODES.N_MR1) {
            buildAndroidData.getBuildModel()
        } else {
            // Settings.Global.getString returns null for an unset key, so the elvis falls back to
            // the build model and the result is never null.
            Settings.Global.getString(context.contentResolver, "device_name") ?: buildAndroidData.getBuildModel()
        }
    }

    fun getFullDeviceName(): String {
        return buildAndroidData.getBuildVersion().capitalizeFirst() + " " + getSystemDeviceName()
    }
}
