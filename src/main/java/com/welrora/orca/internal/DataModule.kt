/*
 * Builds the standalone selfie product's parts. It makes a SelfieScanner that holds a config taken
 * from the repository's SelfieConfig and the motion flag, plus a result slot. It also makes a
 * completion handler that finishes the flow, a portfolio data provider built from the given
 * sources, and a JsonSource that turns the device metadata into JSON.
 */
package com.welrora.orca.internal

import kotlinx.serialization.json.put
import kotlinx.serialization.json.buildJsonObject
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
        // The recording and liveness types are read once, when the scanner is created. The first
        // argument is always false.
        private val config = SelfieScannerConfig(
            false,
            repository.selfieConfig.recordingType,
            repository.selfieConfig.livenessCheckType,
            includeMotionData,
        )
        // Starts as null and then holds whatever setResult last stored, null included.
        private var result: SelfieScannerResult? = null

        override fun getResult(): SelfieScannerResult? = result

        override fun setResult(selfieScannerResult: SelfieScannerResult?) {
            result = selfieScannerResult
        }

        // Unlike the config, the randomness config is read from the repository on every call.
        override fun getState(): PageSource? = repository.selfieConfig.randomnessConfig

        override fun getConfig(): SelfieScannerConfig = config
    }

    /** The standalone selfie product ends once the selfie is taken. */
    fun createCompletionHandler(): ViewCompletionHandler = RetryPolicy(FlowFinishEffect.FinishFlowNone)

    fun createPortfolioDataSource(
        coreDataBundle: CoreDataBundle,
        jsonSource: JsonSource,
        dataBundleSource: DataBundleSource,
    ): createPortfolioDataProvider = createPortfolioDataProvider(coreDataBundle, jsonSource, dataBundleSource)

    /** The device's data as JSON: its model, OS version and, once known, its location. */
    fun createJsonSource(deviceDataBundle: DeviceDataBundle): JsonSource = JsonSource {
        // The metadata is read each time the JsonSource runs, so a location learned later appears
        // in later output.
        val metadata = deviceDataBundle.metadata
        buildJsonObject {
            put("model", metadata.deviceModel)
            put("osVersion", metadata.osVersion)
            // Latitude and longitude are added only when a location is known. Otherwise the object
            // has just model and osVersion.
            metadata.location?.let {
                put("latitude", it.latitude)
                put("longitude", it.longitude)
            }
        }
    }
}
