/*
 * Handles SMS Retriever broadcasts for the consent flow. On a success status it takes the consent
 * intent from the broadcast and launches it through the injected launcher, and the fragment
 * receives the result. A timeout is only logged, and other statuses are ignored.
 */
package com.pelvonex.authentication.ui.codeVerification

import javax.inject.Inject
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher
import com.pelvonex.monitoring.logger.ILogger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SMSBroadcastReceiver @Inject constructor(
    private val launcher: ICodeVerificationLauncher,
    private val logger: ILogger,
) : Hilt_SMSBroadcastReceiver() {

    /**
     * If no activity can handle the consent intent, the exception is logged and the receiver
     * carries on.
     */
    private fun launchUserConsent(consentIntent: Intent) {
        try {
            launcher.launch(consentIntent)
        } catch (e: ActivityNotFoundException) {
            logger.logWarningException(e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base injects the receiver's members before the broadcast is read.
        super.onReceive(context, intent)
        // Broadcasts with another action, no extras or no status are dropped.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        val extras = intent.extras ?: return
        val smsRetrieverStatus =
            BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return
        when (smsRetrieverStatus.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent =
                    IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                // A success status without a consent intent does nothing.
                consentIntent?.let { launchUserConsent(it) }
            }

            CommonStatusCodes.TIMEOUT -> logger.logInfo("SMSBroadcastReceiver TIMEOUT")
        }
    }
}
