package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerConfig

internal class DocumentScanData(
    private val dataBundle: DocumentScanState,
    private val deviceDataBundle: DeviceDataBundle,
    override val documentScannerConfig: DocumentScannerConfig,
    override val shouldVibrate: Boolean,
    override val shouldPlaySound: Boolean,
    override val scanOptions: ScanOptions?,
) : DocumentFlowDefaults,
    DocumentScanEventsListener {
    /**
     * The document and its device metadata go to separate bundles, both from one scan result.
     */
    override fun onDocumentScanned(result: ScanResult) {
        dataBundle.setResult(result.document)
        deviceDataBundle.setDeviceMetadata(result.document.metadata.deviceMetadata)
    }
}
