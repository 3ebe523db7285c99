/*
 * Turns document scanner callbacks into analytics events. Each public method names an event and
 * its attributes, and send adds the document type from DocumentScanState2 before dispatching, so
 * every event carries it.
 */
package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerError
import com.welrora.vision.document.DocumentScannerResult
import com.welrora.vision.document.DocumentScannerStepError
import com.welrora.vision.document.DocumentScannerStepResult
import com.welrora.vision.document.DocumentScannerWarning

/**
 * Reports what happens on the document scanner screen, each event with the scanned document type.
 */
internal class DocumentScannerAnalytics(
    private val tracker: AnalyticsDispatcher,
    private val repository: DocumentScanState2,
) {
    fun started(isVideoEnabled: Boolean) = send("document_scanner_started", mapOf("video_enabled" to isVideoEnabled))

    fun stepCompleted(result: DocumentScannerStepResult) = send(
        "document_scanner_step_completed",
        mapOf("file_side" to result.metadata.fileSide.name, "angled" to result.metadata.isAngled),
    )

    fun stepFailed(error: DocumentScannerStepError) = send("document_scanner_step_error", mapOf("error" to error.name))

    fun warnings(warnings: List<DocumentScannerWarning>) =
        send("document_scanner_warnings", mapOf("warnings" to warnings.map { it.name }))

    fun failed(error: DocumentScannerError) = send("document_scanner_error", mapOf("error" to error.name))

    fun completed(result: DocumentScannerResult) =
        send("document_scanner_completed", mapOf("pages" to result.stepResults.size))

    fun closed() = send("document_scanner_closed")

    private fun send(name: String, attributes: Map<String, Any?> = emptyMap()) {
        // The document_type pair is added last, so it replaces any caller attribute with the same
        // key.
        tracker.dispatch(Event(name, attributes + ("document_type" to repository.documentType.name)))
    }

    /**
     * Only the name and attributes reach the dispatcher, through the AnalyticsEventInfo interface.
     */
    private data class Event(
        override val eventName: String,
        override val attributes: Map<String, Any?>,
    ) : AnalyticsHandler.AnalyticsEventInfo
}
