package com.ixsafen.android.sdk.capture

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * A capture client: builds the intent that starts a capture flow and reads the flow's result.
 */
interface Ixsafen {

    fun createIntent(config: IxsafenConfig): Intent

    fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)

        fun userExited(exitCode: ExitCode)

        fun onError(exception: IxsafenException)
    }

    companion object {
        /** Capture screens run in a process of their own, named after the app's with this suffix. */
        const val PROCESS_SUFFIX = ":ixsafen"

        /**
         * True when the calling process is the capture process, so an Application can skip the
         * set-up that only the main process needs.
         */
        @JvmStatic
        fun isIxsafenProcess(context: Context): Boolean {
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                val pid = Process.myPid()
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
            }
            return processName?.endsWith(PROCESS_SUFFIX) == true
        }
    }
}
