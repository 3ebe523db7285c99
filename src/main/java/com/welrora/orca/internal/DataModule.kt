package com.welrora.orca.internal

import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerResult

/**
 * The standalone selfie product's scan: its settings come from the caller's SelfieConfig.
 */
internal class DataModule {

    fun provideSelfieScanner(
        repository: SelfieMainRepository,
        deviceData: DeviceDataBundle,
        includeMotionData: Boolean,
    ): SelfieScanner = object : SelfieScanner {
        private val config = SelfieScannerConfig(
            false,
            repository.selfieConfig.recordingType,
            repository.selfieConfig.livenessCheckType,
            includeMotionData,
        )
        private var result: SelfieScannerResult? = null

        override fun getResult(): SelfieScannerResult? = result

        override fun setResult(selfieScannerResult: SelfieScannerResult?) {
            result = selfieScannerResult
        }

        override fun getState(): PageSource? = repository.selfieConfig.randomnessConfig

        override fun getConfig(): SelfieScannerConfig = config
    }

    /** The standalone selfie product ends once the selfie is taken. */
    fun createCompletionHandler(): ViewCompletionHandler = RetryPolicy(FlowFinishEffect.FinishFlowNone)
}
