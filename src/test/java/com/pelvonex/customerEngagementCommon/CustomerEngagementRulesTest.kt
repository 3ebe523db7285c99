/*
 * Runs OpenPdfFileUseCase twice against a ContextWrapper that records each intent it starts. When
 * told there is no PDF viewer, the wrapper throws ActivityNotFoundException for any intent typed
 * as a PDF. The first run should start a typed intent. In the second run the exception must be
 * caught and an untyped intent started in its place, because both runs must finish and leave one
 * intent each.
 */
package com.pelvonex.customerEngagementCommon

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.pelvonex.customerEngagementCommon.domain.usecase.OpenPdfFileUseCase
import com.pelvonex.monitoring.logger.ILogger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule the PDF links of the landing screens rest on: a PDF opens in a PDF viewer, else as a
 * plain link, in a new task either way.
 */
@RunWith(AppTestRunner::class)
class CustomerEngagementRulesTest {

    private val started = mutableListOf<Intent>()

    /**
     * Every logger call is ignored.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> Unit } as ILogger

    private fun context(hasPdfViewer: Boolean) = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun startActivity(intent: Intent) {
            // The throw comes before the intent is recorded, so the failed typed attempt never
            // enters started.
            if (!hasPdfViewer && intent.type == "application/pdf") throw ActivityNotFoundException()
            started.add(intent)
        }
    }

    @Test
    fun `a pdf opens in a pdf viewer, else as a plain link, in a new task`() {
        val url = "https://example.com/terms.pdf"

        OpenPdfFileUseCase(context(hasPdfViewer = true), logger).openPdfFile(url)
        OpenPdfFileUseCase(context(hasPdfViewer = false), logger).openPdfFile(url)

        // One typed intent from the run that has a viewer, then one untyped fallback from the run
        // that has none.
        assertEquals(listOf("application/pdf", null), started.map { it.type })
        started.forEach {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse(url), it.data)
            // The flags are masked, so other flags may also be set; only the new-task bit is
            // required.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, it.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
