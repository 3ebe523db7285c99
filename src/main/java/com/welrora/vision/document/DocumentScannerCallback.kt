package com.welrora.vision.document

/**
 * Only onCountChanged has a default empty body, so implementers must handle every other event. A
 * denied permission is reported through onError, not onStepError.
 */
interface DocumentScannerCallback {
    /**
     * Called when the current scanning step changes.
     */
    fun onStepChanged(step: DocumentScannerStep)

    /**
     * Called when a scanning step is successfully completed.
     */
    fun onStepCompleted(result: DocumentScannerStepResult)

    /**
     * Called when an error occurs during the scanning step.
     */
    fun onStepError(error: DocumentScannerStepError)

    /**
     * Called with the current count during the scanning session.
     */
    fun onCountChanged(count: Int) {}

    /**
     * Called when warnings occur during the scanning flow.
     */
    fun onWarnings(warnings: List<DocumentScannerWarning>)

    /**
     * Called when an error occurs that may stop the document scanning flow completely.
     */
    fun onError(error: DocumentScannerError)

    /**
     * Called when the document scanning process is completed successfully.
     *
     * @param result Captured document scan result.
     */
    fun onResult(result: DocumentScannerResult)
}
