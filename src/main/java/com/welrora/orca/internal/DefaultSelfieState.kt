/*
 * Holds one scanner config, built from the given recording and liveness types, together with the
 * last result. Each non-null result is spread into the selfie attachment, the device data and the
 * flow bundle. getState returns randomnessConfig just as it was passed in.
 */
package com.welrora.orca.internal

import com.welrora.kyc.Attachment
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.vision.RecordingType
import com.welrora.vision.selfie.LivenessCheckType
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerResult
import java.io.File

/**
 * The selfie scanner of the identity verification. A scanner result is stored where the uploads
 * read it: the image, time and place into [selfie], the recorded video into
 * [selfieFlowDataBundle], the place into [deviceDataBundle].
 */
internal class DefaultSelfieState(
    private val selfie: Attachment.Selfie,
    private val selfieFlowDataBundle: EmptyState,
    private val deviceDataBundle: DeviceDataBundle,
    private val isPermissionGranted: Boolean,
    selfieRecordingType: RecordingType,
    livenessCheckType: LivenessCheckType,
    private val randomnessConfig: PageSource?,
) : SelfieScanner {

    /**
     * Built once at construction; getConfig hands back this same instance on each call.
     */
    private val config = SelfieScannerConfig(
        recordingType = selfieRecordingType,
        livenessCheckType = livenessCheckType,
    )

    private var result: SelfieScannerResult? = null

    override fun getState(): PageSource? = randomnessConfig

    override fun getConfig(): SelfieScannerConfig = config

    override fun getResult(): SelfieScannerResult? = result

    override fun setResult(selfieScannerResult: SelfieScannerResult?) {
        // A null result returns at once and leaves the previous result and every stored field as
        // they were.
        result = selfieScannerResult ?: return
        selfie.image = selfieScannerResult.image.bitmap
        selfie.captureDate = selfieScannerResult.metadata.timestamp.time
        selfie.location = selfieScannerResult.metadata.location
        // updateDeviceData skips a null location, so the last known place stays in the device
        // metadata.
        deviceDataBundle.updateDeviceData(selfieScannerResult.metadata.location)
        // The recording is read whole into memory. A result without a recording sets video to
        // null, which drops any video stored from an earlier result.
        selfieFlowDataBundle.video = selfieScannerResult.videoRecording?.let { File(it.uri).readBytes() }
    }
}
