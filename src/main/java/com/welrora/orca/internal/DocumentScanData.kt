/*
 * Bridges document scanning to the flow's shared state: on each scan event the document result is
 * stored in the scan state and its location is passed to the device data bundle.
 */
package com.welrora.orca.internal

import com.welrora.vision.RecordingType
import com.welrora.vision.document.DocumentScannerConfig

internal class DocumentScanFlow(
    private val dataBundle: DocumentScanState,
    private val deviceDataBundle: DeviceDataBundle,
    val documentScannerConfig: DocumentScannerConfig,
    val shouldVibrate: Boolean,
    val shouldPlaySound: Boolean,
    val scanOptions: CommandPayload?,
) : Listener2, DocumentScanState2 {
    override val isVideoEnabled: Boolean
        get() = documentScannerConfig.recordingType != RecordingType.NONE

    /**
     * A scan counts as completed once onEvent has stored a result.
     */
    override val isScanCompleted: Boolean
        get() = dataBundle.documentScannerResult != null

    override val scannerConfig: DocumentScannerConfig
        get() = documentScannerConfig

    override fun onEvent(result: ScanResult) {
        dataBundle.documentScannerResult = result.documentResult
        deviceDataBundle.updateDeviceData(result.documentResult.metadata.location)
    }
}
