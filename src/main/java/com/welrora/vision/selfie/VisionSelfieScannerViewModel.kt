/*
 * View model contract for the selfie scanner that combines the callback, data source and
 * result-effect roles, with a flow of event batches and extra effect handlers.
 */
package com.welrora.vision.selfie

import androidx.annotation.RestrictTo

import com.welrora.vision.OnVisionScannerEffect

import kotlinx.coroutines.flow.Flow

@RestrictTo
public interface VisionSelfieScannerViewModel :
    SelfieScannerCallback,
    SelfieScannerDataSource,
    OnVisionScannerEffect<SelfieScannerResult> {
    public val events: Flow<List<VisionSelfieScannerEvent>>
    public val effects: List<OnVisionScannerEffect<SelfieScannerResult>>
}
