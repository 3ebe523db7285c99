/*
 * Creates the ML Kit clients and the detectors that wrap them, plus the scanner's sensor flows,
 * image source and debug output. Each method returns a new object on every call;
 * VisionScannerComponent keeps single instances through its lazy properties.
 */
package com.welrora.vision.internal

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * The ML Kit detectors.
 */
internal class DetectorModule {

    /**
     * Always uses ML Kit's default Latin options.
     */
    fun provideTextRecognizer(config: VisionDocumentScannerFeatureConfig): TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * With OCR switched off the detector reports itself disabled instead of failing the frame.
     */
    fun provideOcrTextDetector(
        textRecognizer: TextRecognizer,
        playServicesAvailability: PlayServicesAvailability,
        config: VisionDocumentScannerFeatureConfig,
    ): TextDetector = MlKitTextDetector(
        detector = textRecognizer,
        detectionAdapter = DetectionRootBuilder { text -> (text as Text).toDetectionRoot() },
        detectionCorrector = TextCorrector(),
        playServicesAvailable = playServicesAvailability,
        failureStrategy = if (config.ocrEnabled) MlKitTextDetector.FailureStrategy.FAIL else MlKitTextDetector.FailureStrategy.DISABLE,
    )

    /**
     * Limited to QR codes, so no other barcode format is reported.
     */
    fun provideBarcodeScanner(): BarcodeScanner =
        BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())

    /**
     * Wraps the scanner with the Play services check.
     */
    fun provideQrCodeTextDetector(barcodeScanner: BarcodeScanner, playServicesAvailability: PlayServicesAvailability): TextDetector =
        QrCodeTextDetector(barcodeScanner, playServicesAvailability)

    /**
     * Fast mode: the selfie needs every frame's head pose more than fine outlines.
     */
    fun provideMlKitFastFaceDetector(cameraConfigFactory: CameraConfigFactory): FaceDetector =
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(
                    if (cameraConfigFactory.debugModeEnabled) FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE else FaceDetectorOptions.PERFORMANCE_MODE_FAST
                )
                .build()
        )

    /**
     * Wraps the ML Kit face detector with the Play services check.
     */
    fun provideFastFaceDetector(faceDetector: FaceDetector, playServicesAvailability: PlayServicesAvailability): PhotoDetector =
        FastFaceDetector(faceDetector, playServicesAvailability)

    /**
     * Converts ML Kit's result into Detection values. A line with no bounding box gets an all-zero
     * Quad instead of being dropped.
     */
    private fun Text.toDetectionRoot(): Detection.DetectionRoot = Detection.DetectionRoot(
        textBlocks.map { block ->
            val lines = block.lines.map { line -> Detection.Line(line.text, line.boundingBox?.toRectangle() ?: Quad(0, 0, 0, 0)) }
            // Uses the block's own box when ML Kit gives one; otherwise the union of its lines'
            // boxes, or an all-zero Quad when the block has no lines.
            Detection.Text(block.text, block.boundingBox?.toRectangle() ?: TextBlocks.toText(lines).box, lines)
        }
    )
}

/**
 * The sensor flows, the frames for analysis and the debug output.
 */
internal class ScannerModule {
    /**
     * Gyroscope readings, collected in the given coroutine context.
     */
    fun provideGyroscopeFlow(context: kotlin.coroutines.CoroutineContext, sensorManager: android.hardware.SensorManager): GyroscopeFlow =
        GyroscopeFlow(sensorManager, coroutineContext = context)

    /**
     * The accelerometer flow is typed as a plain SensorEventFlow.
     */
    fun provideAccelerometerFlow(context: kotlin.coroutines.CoroutineContext, sensorManager: android.hardware.SensorManager): SensorEventFlow =
        SensorEventFlow(sensorManager, coroutineContext = context)

    /**
     * Wraps the ImageReader, its handler and the coroutine context in a StepsConfig.
     */
    fun provideImageDataSource(reader: android.media.ImageReader, handler: android.os.Handler, context: kotlin.coroutines.CoroutineContext): StepsConfig =
        StepsConfig(reader, handler, context)

    /**
     * A new consumer per call; the shared component keeps one, so the scanner and the overlay see
     * the same flows.
     */
    fun provideDebugConsumer(): DebugConsumer = DebugConsumer()
}
