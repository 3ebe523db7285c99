/*
 * Builds the document scanner's graph on top of a shared VisionScannerComponent. The builder
 * requires DocumentModuleCallbacks. Everything in DocumentComponentImpl is lazy: the first
 * getVisionViewModel call builds the lifecycle proxy, the steps data source, the steps adapter and
 * the controller, in that order of dependency. Steps, timeouts, the recorder and the controller
 * all share the parent's videoIntervalTimer, timestamp provider and coroutine context. The other
 * getters hand out the parent's shared instances.
 */
package com.welrora.vision.internal

internal class DocumentComponentBuilder(private val parent: VisionScannerComponent) : VisionComponent.Builder {
    private var module: DocumentModuleCallbacks? = null

    override fun documentModule(module: DocumentModuleCallbacks): VisionComponent.Builder = apply { this.module = module }

    /**
     * Throws IllegalStateException when documentModule was never called.
     */
    override fun build(): VisionComponent = DocumentComponentImpl(parent, checkNotNull(module) { "DocumentModuleCallbacks must be set" })
}

/**
 * The document scanner's graph on top of the shared parts.
 */
internal class DocumentComponentImpl(
    private val parent: VisionScannerComponent,
    private val module: DocumentModuleCallbacks,
) : VisionComponent {
    /**
     * A getter, so a new scanner config comes from the factory on every access rather than being
     * cached.
     */
    private val config get() = DocumentScannerConfigFactory.provideDocumentScannerConfig(module)

    /**
     * The same analytics instance goes to the lifecycle proxy and out through getVisionAnalytics.
     */
    private val analytics by lazy {
        DocumentAnalyticsFactory.provideDocumentAnalytics(module, documentStepErrorConverter, documentErrorConverter, config)
    }

    /**
     * The motion collector is attached only if includeMotionData is true when the proxy is first
     * built.
     */
    private val lifecycle by lazy {
        DocumentScannerCallbackProxyFactory.provideDocumentScannerCallbackProxy(
            module, DocumentScannerCallbackFactory.provideDocumentScannerCallback(module), parent.timestampProvider,
            parent.locationProvider, documentStepErrorConverter, documentErrorConverter, analytics,
        ).apply { if (parent.cameraConfig.includeMotionData) motionDataCollector = parent.motionDataCollector }
    }

    /**
     * One detection area provider serves both the step timeouts and the detection processor, so
     * both judge against the same area.
     */
    private val stepsDataSource by lazy {
        val detectionArea = ScannerDetectionAreaProviderFactory.provideScannerDetectionAreaProvider(module)
        // Reads the upright analysis size on each call, not once.
        val frameSize = FrameSizeProvider { parent.visionInfo.uprightAnalysisSize }
        ScannerStepsDataSourceFactory.provideStepsDataSource(
            module,
            ScannerDataSourceFactory.provideScannerDataSource(module),
            TimeoutFactoryFactory.provideTimeoutFactory(module, parent.timestampProvider, detectionArea),
            lifecycle,
            lifecycle,
            DocumentDetectionProcessorFactory.provideDocumentDetectionProcessor(
                module, PositionCorrector(), DetectionConfig(parent.featureConfig.minContentCoverage), detectionArea, parent.imageToScannerImage,
            ),
            ScannerImageToDocumentStepResultInteractorFactory.provideScannerImageToDocumentStepResultInteractor(module, parent.imageToScannerImage),
            frameSize,
            FrameSizeProvider { parent.mediaCodecDataSource.videoSize },
            parent.imageToScannerImage as ScannerImageSource,
            parent.triggerGate,
            ScannerTextProcessor(parent.textDetector, parent.mlKitConverter, frameSize),
            parent.textRecognizer,
            parent.coroutineContext,
            parent.featureConfig,
        )
    }

    /**
     * The policy lambda reads config.mrzValidationPolicy when it is called, and because config is
     * a getter, each call asks the factory for a fresh config.
     */
    private val stepsAdapter by lazy {
        val validator = StepsValidator(
            listOf(
                DocumentMrzValidatorFactory.provideDocumentMrzValidator(module),
                DocumentPhotoValidatorFactory.provideDocumentPhotoValidator(module, config, parent.photoDetector, parent.mlKitConverter),
                DocumentBirthDateValidatorFactory.provideDocumentBirthDateValidator(module, parent.timestampProvider),
                DocumentExpirationDateValidatorFactory.provideDocumentExpirationDateValidator(module, parent.timestampProvider),
                DocumentCountriesValidatorFactory.provideDocumentCountriesValidator(module),
            )
        ) { config.mrzValidationPolicy }
        // The whole-scan timeout uses the same steps data source and interval timer as the
        // recorder below, so its limit scales with the step count.
        StepsAdapterFactory.provideStepsAdapter(
            module, config, parent.stepsConfig, parent.steadiness,
            DocumentCompositeStepInteractorFactory.provideCompositeStepInteractor(module, stepsDataSource, validator),
            ScannerTimeoutConsumerFactory.provideScannerTimeoutConsumer(module, parent.timestampProvider, stepsDataSource, parent.videoIntervalTimer),
        )
    }

    private val viewModel by lazy {
        // The recorder's intervals come from the shared timer and this graph's steps.
        val recorder = ScannerVideoRecorderManagerFactory.provideVideoRecorderManager(
            module, parent.audioRecorder, parent.videoFileManager, parent.videoTrimmer,
            ScannerVideoIntervalDataSourceFactory.provideVideoIntervalDataSource(module, parent.videoIntervalTimer, stepsDataSource),
        )
        // The controller gets the same lifecycle proxy and steps adapter that were built above.
        val controller = ScannerControllerFactory.provideScanner(
            module, recorder, parent.overlayState, lifecycle, stepsAdapter, parent.timestampProvider,
            parent.locationProvider, parent.videoIntervalTimer, parent.session, parent.coroutineContext,
        )
        // The second cast of imageToScannerImage to ScannerImageSource; it fails here if the
        // shared object does not implement that type.
        VisionViewModelFactory.provideVisionViewModel(
            module, parent.cameraSession, parent.stepsConfig, parent.visionInfo, controller, parent.cameraFocusManager,
            parent.cameraConfig, parent.imageToScannerImage as ScannerImageSource,
        )
    }

    /**
     * The first call builds the whole lazy chain; later calls return the same view model.
     */
    override fun getVisionViewModel(): VisionViewModel = viewModel

    /**
     * The next five getters return the parent's single instances, so document graphs built from
     * the same parent share them.
     */
    override fun getCameraFocusManager(): CameraFocusManager = parent.cameraFocusManager

    override fun getLegacyPreviewCalculator(): LegacyPreviewCalculator = parent.legacyPreviewCalculator

    override fun getPreviewCalculator(): PreviewCalculator = parent.previewCalculator

    override fun getDebugConsumer(): DebugConsumer = parent.debugConsumer

    override fun getMediaCodecDataSource(): MediaCodecDataSource = parent.mediaCodecDataSource

    override fun getVisionAnalytics(): VisionAnalytics = analytics
}
