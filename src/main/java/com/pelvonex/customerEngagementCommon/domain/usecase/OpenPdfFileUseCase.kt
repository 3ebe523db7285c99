/*
 * Opens a PDF link in another app. openPdfFile first asks for an app that views the
 * application/pdf type. If starting that activity throws, it retries with a plain view intent for
 * the same link, and a failure there is only logged. Both intents add FLAG_ACTIVITY_NEW_TASK
 * because they start from the application context rather than an activity.
 */
package com.pelvonex.customerEngagementCommon.domain.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.monitoring.logger.ILogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OpenPdfFileUseCase @Inject constructor(@ApplicationContext private val context: Context,
                                             private val logger: ILogger) : IOpenPdfFileUseCase {
    override fun openPdfFile(url: String) {
        viewPdf(context, url)
    }

    /**
     * Fallback used when no app handles the pdf intent
     * Intent for viewing an url
     */
    private fun viewUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (t: Throwable) {
            logger.logWarningWithMessage(t, "Error while creating intent to open a .pdf file")
        }
    }

    /**
     * Intent for viewing a pdf
     */
    private fun viewPdf(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Giving the type limits matching to apps that declare PDF support, while the
                // fallback intent lets any URL handler, such as a browser, take the link.
                setDataAndType(Uri.parse(url), "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (t: Throwable) {
            // Any Throwable leads to the fallback, not only a missing handler.
            viewUrl(context, url)
        }
    }

}
