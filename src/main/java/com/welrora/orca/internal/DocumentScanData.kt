package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerConfig

internal class DocumentScanFlow(
    private val dataBundle: DocumentScanState,
    private val deviceDataBundle: DeviceDataBundle,
    val documentScannerConfig: DocumentScannerConfig,
    val shouldVibrate: Boolean,
    val shouldPlaySound: Boolean,
    val scanOptions: CommandPayload?,
) : Listener2 {
    /**
     * The document and its device metadata go to separate bundles, both from one scan result.
     */
    override fun onEvent(result: ScanResult) {
        dataBundle.documentScannerResult = result.documentResult
        deviceDataBundle.updateDeviceData(result.documentResult.metadata.location)
    }
}
