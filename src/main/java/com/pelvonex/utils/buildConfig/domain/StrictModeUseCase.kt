/*
 * Turns on process-wide StrictMode VM checks only in debuggable builds on API 31 or later, logging
 * each violation instead of crashing.
 */
package com.pelvonex.utils.buildConfig.domain

import android.os.Build
import android.os.StrictMode
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.buildConfig.IStrictModeUseCase
import javax.inject.Inject

class StrictModeUseCase @Inject constructor(private val isDebug: IIsDebug) : IStrictModeUseCase {

    override fun applyStrictMode() {
        // The API check is required because detectUnsafeIntentLaunch and detectIncorrectContextUse
        // exist only from Android S; on any other build nothing is applied.
        if (isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val policy = StrictMode.VmPolicy.Builder()
                .detectUnsafeIntentLaunch()
                .detectIncorrectContextUse()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .detectLeakedSqlLiteObjects()
                .penaltyLog()
                .build()
            StrictMode.setVmPolicy(policy)
        }
    }
}
