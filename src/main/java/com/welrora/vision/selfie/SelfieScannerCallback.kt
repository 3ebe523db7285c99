package com.welrora.vision.selfie

/**
 * When permissions are missing, SelfieScanner reports each denied permission through onError
 * rather than a separate callback.
 */
interface SelfieScannerCallback {
    /**
     * Called when scanning warnings are present.
     *
     * @param warnings The scanning warnings.
     */
    fun onWarnings(warnings: List<Warning>)
    /**
     * Called when errors are encountered during the selfie scan process.
     *
     * @param error The error which occurred during the scan.
     */
    fun onError(error: SelfieScannerError)
    /**
     * Called whenever session step changes.
     *
     * @param step The session step.
     */
    fun onStep(step: SelfieScannerStep)
    /**
     * Called when the selfie scan is finished.
     *
     * @param result The result object or null.
     */
    fun onResult(result: SelfieScannerResult?)
}
