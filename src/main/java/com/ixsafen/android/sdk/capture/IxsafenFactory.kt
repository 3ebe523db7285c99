/*
 * Creates the capture client and turns the capture activity's result into exactly one listener
 * call. createIntent packs the config into an intent for IxsafenCaptureActivity, and
 * handleActivityResult later reads that activity's outcome.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.IxsafenCaptureActivity
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * Hands out a new capture client for each create call.
 */
class IxsafenFactory private constructor(val client: Ixsafen) {

    companion object {
        /**
         * Wraps the application context rather than the caller's, so a client kept beyond an
         * activity's life does not hold on to that activity.
         */
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(IxsafenClient(context.applicationContext))
    }
}

/**
 * RESULT_OK means the user completed the flow, RESULT_CANCELED that they left it; any other code
 * is an error.
 */
internal class IxsafenClient(private val context: Context) : Ixsafen {

    override fun createIntent(config: IxsafenConfig): Intent =
        Intent(context, IxsafenCaptureActivity::class.java).putExtra(IxsafenCaptureActivity.EXTRA_CONFIG, config)

    override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
        // Any other code reaches onError: a code of 5, for example, gives the message "Capture
        // flow ended with result code 5".
        when (resultCode) {
            // A missing intent or a missing captures extra still counts as completion, with an
            // empty Captures.
            Activity.RESULT_OK -> listener.userCompleted(
                data?.let { IntentCompat.getSerializableExtra(it, IxsafenCaptureActivity.EXTRA_CAPTURES, Captures::class.java) } ?: Captures()
            )
            Activity.RESULT_CANCELED -> listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
            else -> listener.onError(IxsafenException("Capture flow ended with result code $resultCode"))
        }
    }
}
