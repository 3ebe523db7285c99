/*
 * Assembles the document scanner's objects from the host's config and callback lambdas, a
 * data-source lambda and a fixed ScannerConfig. Some providers keep a lambda and call it at use
 * time: the validators, each new step's auto-detect timeout, and the callback proxy. These pick up
 * a config or callback the host swaps in later. Others read config() once while building, so a
 * later swap does not reach them: the analytics tags and both video durations. The steps data
 * source has to exist before the timeout consumer, the video interval source and the step helper
 * are built, because each of them is given it.
 */
package com.welrora.vision.internal

import android.media.Image
import com.google.mlkit.vision.text.TextRecognizer
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.location.LocationProvider
import com.welrora.vision.ScannerImage
import com.welrora.vision.document.DocumentScannerCallback
import com.welrora.vision.document.DocumentScannerConfig
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The document scanner's bindings, from the host's config, callback and detection area. The
 * config and the callback are read again on each use, so the host may replace them.
 */
internal class DocumentModuleCallbacks(
    private val config: () -> DocumentScannerConfig,
    private val callback: () -> DocumentScannerCallback,
    private val dataSource: () -> ScannerConfig,
    private val scannerConfig: ScannerConfig,
) : ScannerBaseModule() {

    fun provideDocumentScannerConfig(): DocumentScannerConfig = config()

    fun provideDocumentScannerCallback(): DocumentScannerCallback = callback()

    fun provideScannerDataSource(): ScannerConfig = dataSource()

    /**
     * The fixed scannerConfig serves as the detection area. The data source, by contrast, is
     * produced anew by its lambda on each call.
     */
    fun provideScannerDetectionAreaProvider(): DetectionAreaProvider = scannerConfig

    /**
     * The document type and recording names are taken from the config passed in here. The tags
     * keep those values for the life of this analytics object.
     */
    fun provideDocumentAnalytics(
        errorConverter: ErrorConverter,
        fallbackErrorConverter: ErrorConverter,
        config: DocumentScannerConfig,
    ): VisionAnalytics = VisionAnalytics(
        "document", errorConverter, fallbackErrorConverter,
        mapOf("document_type" to config.type.name, "recording" to config.recordingType.name),
    )

    /**
     * The proxy receives this module's callback and config lambdas, so every event reaches
     * whichever callback and config the host holds at that moment.
     */
    fun provideDocumentScannerCallbackProxy(
        callback: DocumentScannerCallback,
        timestampProvider: TimestampProvider,
        locationProvider: LocationProvider,
        errorConverter: ErrorConverter,
        fallbackErrorConverter: ErrorConverter,
        analytics: VisionAnalytics,
    ): ScannerLifecycle = DocumentScannerCallbackProxy(
        this.callback, config, timestampProvider, locationProvider, errorConverter, fallbackErrorConverter, analytics,
    )

    /**
     * The minimum age is read on each validation, so a replaced config takes effect on the next
     * captured side.
     */
    fun provideDocumentBirthDateValidator(timestampProvider: TimestampProvider) =
        DocumentBirthDateValidator(timestampProvider) { config().validationConfig.minPersonAge }

    fun provideDocumentExpirationDateValidator(timestampProvider: TimestampProvider) =
        DocumentExpirationDateValidator(timestampProvider)

    /**
     * The list is read on each validation. A null list makes the countries validator return no
     * errors.
     */
    fun provideDocumentCountriesValidator() = DocumentCountriesValidator { config().validationConfig.supportedCountries }

    fun provideDocumentMrzValidator() = MrzDocumentValidator()

    fun provideDocumentPhotoValidator(
        config: DocumentScannerConfig,
        photoDetector: PhotoDetector,
        mlKitFrameConverter: MlKitFrameConverter,
    ) = DocumentPhotoValidator(config, photoDetector, mlKitFrameConverter)

    fun provideCompositeStepInteractor(compositeStepsDataSource: ScannerStepsDataSource, stepsValidator: StepsValidator) =
        DocumentStepsHelper(compositeStepsDataSource, stepsValidator)

    fun provideDocumentDetectionProcessor(
        cropper: PerspectiveCorrector,
        detectionConfig: DetectionConfig,
        detectionBounds: DetectionAreaProvider,
        frameProcessor: FrameProcessor<*, *>,
    ) = DocumentBoundsProvider(cropper, detectionConfig, detectionBounds)

    fun provideScannerImageToDocumentStepResultInteractor(frameProcessor: FrameProcessor<Image, ScannerImage>) =
        ScannerImageToDocumentStep(frameProcessor)

    fun provideTimeoutFactory(timestampProvider: TimestampProvider, detectionAreaProvider: DetectionAreaProvider) =
        TimeoutFactory(timestampProvider, detectionAreaProvider)

    /**
     * autoDetectStepDuration is in seconds: after it a side waits for the snapshot instead.
     */
    fun provideStepsDataSource(
        scannerConfig: ScannerConfig,
        timeoutFactory: TimeoutFactory,
        onEventListener: ScannerEventHandler,
        onResultListener: ScannerResultHandler,
        documentBoundsProvider: DocumentBoundsProvider,
        scannerImageToDocumentStep: ScannerImageToDocumentStep,
        frameSizeProvider: FrameSizeProvider,
        frameSizeProvider2: FrameSizeProvider,
        scannerImageSource: ScannerImageSource,
        triggerThrottler: TriggerGate,
        scannerTextProcessor: ScannerTextProcessor,
        textRecognizer: TextRecognizer,
        parentScope: CoroutineContext,
        featureConfig: VisionDocumentScannerFeatureConfig,
    ): ScannerStepsDataSource = ScannerStepsDataSource(config, { step ->
        DocumentStep(
            step, scannerConfig, timeoutFactory.create(config().autoDetectStepDuration, TimeUnit.SECONDS),
            onEventListener, onResultListener, documentBoundsProvider, scannerImageToDocumentStep, frameSizeProvider,
            scannerImageSource, triggerThrottler, scannerTextProcessor, featureConfig,
        )
    }, textRecognizer)

    /**
     * The video duration is read once, here. For DEFAULT, millis() gives 30_000.
     */
    fun provideScannerTimeoutConsumer(
        timestampProvider: TimestampProvider,
        stepsDataSource: ScannerStepsDataSource,
        videoIntervalTimer: VideoIntervalTimer,
    ) = ScannerTimeoutConsumer(timestampProvider, stepsDataSource, videoIntervalTimer, config().videoDuration.millis())

    /**
     * The total interval is one video duration per step, with at least one step. For example,
     * DEFAULT with two steps gives 30_000 × 2 = 60_000 ms, and an empty step list still gives
     * 30_000 ms. The step count is taken at build time.
     */
    fun provideVideoIntervalDataSource(videoIntervalTimer: VideoIntervalTimer, stepsDataSource: ScannerStepsDataSource) =
        VideoIntervalDataSource(videoIntervalTimer, config().videoDuration.millis() * stepsDataSource.steps.size.coerceAtLeast(1))

    /**
     * The recorder manager takes its interval from the VideoIntervalDataSource built above.
     */
    fun provideVideoRecorderManager(
        audioRecorder: AudioRecorder,
        videoFileManager: VideoFileManager,
        videoTrimmer: VideoTrimmer,
        videoIntervalDataSource: VideoIntervalDataSource,
    ): VideoRecorder = VideoRecorderManager(audioRecorder, videoFileManager, videoTrimmer, videoIntervalDataSource)

    /**
     * The adapter pairs the step provider with the helper that checks each side and the consumer
     * that enforces the video timeout.
     */
    fun provideStepsAdapter(
        scannerConfig: DocumentScannerConfig,
        stepsConfig: StepsConfig,
        scannerStepsProvider: StepsProvider,
        scannerStepResultBuilder: DocumentStepsHelper,
        scannerTimeoutConsumer: ScannerTimeoutConsumer,
    ): StepsAdapter = DocumentStepsAdapter(scannerStepsProvider, scannerStepResultBuilder, scannerTimeoutConsumer)

    fun provideScanner(
        videoRecorder: VideoRecorder,
        overlayState: ScannerOverlayState,
        lifecycle: ScannerLifecycle,
        stepsAdapter: StepsAdapter,
        timestampProvider: TimestampProvider,
        locationProvider: LocationProvider,
        videoIntervalTimer: VideoIntervalTimer,
        session: ScannerSession,
        parentScope: CoroutineContext,
    ) = ScannerController(videoRecorder, overlayState, lifecycle, stepsAdapter, timestampProvider, locationProvider, videoIntervalTimer, session, parentScope)

    fun provideVisionViewModel(
        cameraSession: CameraSession,
        stepsConfig: StepsConfig,
        visionInfo: VisionInfo,
        scannerController: ScannerController,
        cameraFocusManager: CameraFocusManager,
        cameraConfigFactory: CameraConfigFactory,
        scannerImageSource: ScannerImageSource,
    ) = VisionViewModel(cameraSession, stepsConfig, visionInfo, scannerController, cameraFocusManager, cameraConfigFactory)
}

/**
 * The length of a recording a scanner keeps.
 */
internal fun com.welrora.core.VideoDuration.millis(): Long = when (this) {
    // DEFAULT maps to 30 seconds, expressed in milliseconds.
    com.welrora.core.VideoDuration.DEFAULT -> 30_000L
}
