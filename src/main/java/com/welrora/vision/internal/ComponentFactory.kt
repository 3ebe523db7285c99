/*
 * Builds the scanner's dependency graph by hand. The Builder collects a DocumentModuleConfig and a
 * CameraModule, and both must be set before build. VisionScannerComponent then holds every shared
 * part as a lazy property, so nothing is made until something reads it, and each part is made at
 * most once per component. Parts reach each other only through these properties: for example, the
 * camera info provider is built on the same cameraManager as the controller. documentBuilder and
 * selfieBuilder put per-scanner graphs on top, and those graphs reuse this component's instances.
 */
package com.welrora.vision.internal

import android.media.Image
import com.google.mlkit.vision.text.TextRecognizer
import com.welrora.core.location.LocationProvider
import com.welrora.vision.ScannerImage

/**
 * Builds a scanner's object graph, the way the generated components do: first the parts every
 * scanner shares, from the module config and the camera module, then the document or the selfie
 * part on top of them.
 */
internal object ComponentFactory {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Each setter returns the same builder, and calling a setter again replaces the earlier value.
     */
    class Builder {
        private var moduleConfig: DocumentModuleConfig? = null
        private var cameraModule: CameraModule? = null

        fun documentModule(moduleConfig: DocumentModuleConfig) = apply { this.moduleConfig = moduleConfig }

        fun cameraModule(cameraModule: CameraModule) = apply { this.cameraModule = cameraModule }

        // Throws IllegalStateException with the given message when either module was never set, so
        // a half-configured graph is never built.
        fun build(): VisionScannerComponent = VisionScannerComponent(
            checkNotNull(moduleConfig) { "DocumentModuleConfig must be set" },
            checkNotNull(cameraModule) { "CameraModule must be set" },
        )
    }
}

/**
 * The parts every scanner shares; each is made once, when first needed.
 */
internal class VisionScannerComponent(
    private val config: DocumentModuleConfig,
    private val camera: CameraModule,
) : ScannerBaseComponent() {
    /**
     * These three modules are made with the component and passed to the factories below; they do
     * not take part in the lazy ordering.
     */
    private val visionModule = VisionModule2()
    private val scannerModule = ScannerModule()
    private val detectorModule = DetectorModule()

    val context by lazy { ContextFactory.provideContext(config) }
    val coroutineContext by lazy { CoroutineContextFactory.provideCoroutineContext(config) }
    val cameraConfig by lazy { ScannerConfigFactory.provideScannerConfig(config) }
    /**
     * A plain getter, not a lazy one, so it reads config.featureConfig again on every access.
     */
    val featureConfig get() = config.featureConfig
    /**
     * The handler thread is made inside this lazy, so at most one thread exists per component.
     */
    private val handler by lazy { HandlerFactory.provideHandler(config, HandlerThreadFactory.provideHandlerThread(config)) }
    private val cameraManager by lazy { CameraManagerFactory.provideCameraManager(camera, context) }
    /**
     * Uses the same cameraManager instance as camera2, and fetches the display only when the
     * provider is first built.
     */
    private val cameraInfoProvider by lazy {
        CameraInfoProviderFactory.provideCameraInfoProvider(camera, cameraManager, DisplayFactory.provideDisplay(camera, context), cameraConfig)
    }
    /**
     * The Camera2 controller; only cameraFocusManager and cameraSession use it directly.
     */
    private val camera2 by lazy { Camera2Factory.provideCamera2(camera, cameraManager, handler, cameraInfoProvider) }
    val cameraFocusManager by lazy { CameraFocusManagerFactory.provideCameraFocusManager(camera, camera2, coroutineContext) }
    val cameraSession by lazy { visionModule.provideImageProducer(camera2) }
    val visionInfo by lazy { visionModule.provideVisionInfo(cameraInfoProvider) }
    /**
     * Despite its name, this is built from an image data source over an ImageReader made from the
     * camera info provider, and it runs on the shared handler and coroutine context.
     */
    val stepsConfig by lazy {
        ImageDataSourceFactory.provideImageDataSource(
            scannerModule, ImageReaderFactory.provideImageReader(visionModule, cameraInfoProvider), handler, coroutineContext,
        )
    }
    val debugConsumer by lazy { DebugConsumerFactory.provideDebugConsumer(scannerModule) }
    val overlayState by lazy { ScannerOverlayState(debugConsumer) }
    val previewCalculator by lazy { PreviewCalculator(visionInfo) }
    val legacyPreviewCalculator by lazy { LegacyPreviewCalculator(visionInfo) }
    /**
     * One SensorManager feeds both the gyroscope flow and the accelerometer flow that the
     * steadiness source combines.
     */
    val steadiness by lazy {
        val sensorManager = SensorManagerFactory.provideSensorManager(config, context)
        IsSteadyDataSourceFactory.provideIsSteadyDataSource(
            visionModule, coroutineContext,
            GyroscopeFlowFactory.provideGyroscopeFlow(scannerModule, coroutineContext, sensorManager),
            AccelerometerFlowFactory.provideAccelerometerFlow(scannerModule, coroutineContext, sensorManager),
        )
    }
    val locationProvider: LocationProvider by lazy {
        LocationProviderFactory.provideLocationProvider(
            visionModule, context, ActivityResultRegistryFactory.provideActivityResultRegistry(config),
        )
    }
    val videoIntervalTimer by lazy { MetadataRepositoryFactory.provideMetadataRepository(visionModule) }
    val session by lazy { TriggerRepositoryFactory.provideTriggerRepository(visionModule) }
    val triggerGate by lazy { TriggerPreconditionConsumerFactory.provideTriggerPreconditionConsumer(config, session) }
    val timestampProvider by lazy { TimestampProviderFactory.provideTimestampProvider(config) }
    val imageConverter by lazy {
        ImageConverterFactory.provideImageConverter(config, RenderScriptFactory.provideRenderScript(config, context), visionInfo)
    }
    /**
     * The cast is unchecked. DocumentComponentImpl also casts this same object to
     * ScannerImageSource, so whatever the factory returns must implement both types, or the
     * failure only shows at those use sites.
     */
    @Suppress("UNCHECKED_CAST")
    val imageToScannerImage by lazy {
        ImageToScannerImageInteractorFactory.provideImageToScannerImageInteractor(
            config, imageConverter, ImageCropperFactory.provideImageCropper(config), visionInfo,
        ) as FrameProcessor<Image, ScannerImage>
    }
    val mlKitConverter by lazy { MLKitConverterFactory.provideMLKitConverter(config, visionInfo) }
    /**
     * Video encoder source, sized from visionInfo and given a bitrate from the bitrate calculator.
     */
    val mediaCodecDataSource by lazy {
        MediaCodecProviderFactory.provideMediaCodecProvider(
            config, visionInfo, MediaCodecSizeCalculatorFactory.provideMediaCodecSizeCalculator(config),
            MediaCodecSettings(BitrateCalculatorFactory.provideBitrateCalculator(config)),
        )
    }
    val audioRecorder by lazy { AudioRecorderFactory.provideAudioRecorder(config) }
    val videoFileManager by lazy { VideoFilesManagerFactory.provideVideoFilesManager(config, context) }
    val videoTrimmer: VideoTrimmer by lazy { MediaVideoTrimmer() }
    val motionDataCollector by lazy {
        MotionDataCollectorFactory.provideMotionDataCollector(config, context, coroutineContext, cameraConfig)
    }
    /**
     * One availability check shared by all three ML Kit detectors below.
     */
    private val playServices by lazy { PlayServicesAvailability(context) }
    val textRecognizer: TextRecognizer by lazy { TextRecognizerFactory.provideTextRecognizer(detectorModule, featureConfig) }

    /**
     * The QR code reader when the feature config asks for codes, the text reader otherwise.
     */
    val textDetector: TextDetector by lazy {
        // Because this is lazy, qrCodeEnabled is read once, at first access; later changes to the
        // feature config do not switch readers.
        if (featureConfig.qrCodeEnabled) {
            QrCodeTextDetectorFactory.provideQrCodeTextDetector(
                detectorModule, BarcodeScannerFactory.provideBarcodeScanner(detectorModule), playServices,
            )
        } else {
            OcrTextDetectorFactory.provideOcrTextDetector(detectorModule, textRecognizer, playServices, featureConfig)
        }
    }
    /**
     * Face detector for selfies; in debug mode the ML Kit detector it wraps runs in accurate mode
     * instead of fast mode.
     */
    val photoDetector by lazy {
        FastFaceDetectorFactory.provideFastFaceDetector(
            detectorModule, MlKitFastFaceDetectorFactory.provideMlKitFastFaceDetector(detectorModule, cameraConfig), playServices,
        )
    }

    /**
     * A new builder on each call, but every graph built from it shares this component's lazy
     * instances.
     */
    fun documentBuilder(): VisionComponent.Builder = DocumentComponentBuilder(this)

    fun selfieBuilder(): SelfieVisionComponent.Builder = SelfieComponentBuilder(this)
}
