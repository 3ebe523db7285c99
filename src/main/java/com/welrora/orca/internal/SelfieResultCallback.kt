package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.vision.selfie.SelfieScannerResult

/**
 * Hands the selfie scanner's outcome to the product's completion block.
 */
internal class SelfieResultCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<Result<SelfieScannerResult>> {
    override fun onValue(value: Result<SelfieScannerResult>) {
        completionBlock.onResult(value)
    }
}
