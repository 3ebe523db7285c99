/*
 * Assembles the selfie scanner's object graph from a SelfieModule and the shared instances held by
 * a parent VisionScannerComponent. The builder requires the module before build. Analytics, the
 * callback proxy and the view model are each created lazily, at most once, and the view model's
 * creation wires the tracker, warnings, steps, video recorder and scan controller in dependency
 * order. Apart from the view model and analytics, the getters hand back the parent's shared
 * instances.
 */
package com.welrora.vision.internal

/**
 * If selfieModule was never called, build throws IllegalStateException with the given message. A
 * repeated call keeps the last module.
 */
internal class SelfieComponentBuilder(private val parent: VisionScannerComponent) : SelfieVisionComponent.Builder {
    private var module: SelfieModule? = null

    override fun selfieModule(module: SelfieModule): SelfieVisionComponent.Builder = apply { this.module = module }

    override fun build(): SelfieVisionComponent = SelfieComponentImpl(parent, checkNotNull(module) { "SelfieModule must be set" })
}

/**
 * The selfie scanner's graph on top of the shared parts.
 */
internal class SelfieComponentImpl(
    private val parent: VisionScannerComponent,
    private val module: SelfieModule,
) : SelfieVisionComponent {
    /**
     * A single instance is used both by the callback proxy and by getVisionAnalytics.
     */
    private val analytics by lazy { module.provideSelfieAnalytics() }

    /**
     * The motion collector is attached only when the camera config asks for motion data.
     */
    private val lifecycle by lazy {
        module.provideSelfieScannerCallbackProxy(analytics)
            .apply { if (parent.cameraConfig.includeMotionData) motionDataCollector = parent.motionDataCollector }
    }

    /**
     * Built on the first getVisionViewModel call. Every later call returns the same graph.
     */
    private val viewModel by lazy {
        val config = module.provideSelfieScannerConfig()
        val area = module.provideScannerConfig()
        // One tracker serves all four steps and filters faces against the module's fixed detection
        // area.
        val tracker = DetectionProcessorFactory.provideDetectionProcessor(
            module,
            IntelligentCroppingFactory.provideIntelligentCropping(module),
            area,
            ImageToFaceDetectionInteractorFactory.provideImageToFaceDetectionInteractor(module, config, parent.debugConsumer, parent.photoDetector, parent.mlKitConverter),
        )
        // One StepContext is shared by the steps, and its warnings are reported to the callback
        // proxy.
        val context = module.provideStepContext(
            FaceNotInFrameWarningInteractorFactory.provideFaceNotInFrameWarningInteractor(module, area),
            FaceTooCloseWarningInteractorFactory.provideFaceTooCloseWarningInteractor(module, area),
            FaceTooFarWarningInteractorFactory.provideFaceTooFarWarningInteractor(module, area),
            IsSteadyWarningInteractorFactory.provideIsSteadyWarningInteractor(module, parent.steadiness),
            lifecycle,
        )
        val image = module.provideSelfieImageSource(parent.imageConverter)
        // Local functions, not values, so each call builds a new instance. Each step gets its own
        // timeout and disappearance checker, while the tracker, context and image source are
        // shared.
        fun timeout() = TimeoutConsumerFactory.provideTimeoutConsumer(module, parent.timestampProvider)
        fun disappear() = FaceDisappearInteractorFactory.provideFaceDisappearInteractor(module)
        // Steps are passed in the order selfie, turn left, turn right, look straight. Only the
        // selfie step receives the image source.
        val steps = SelfieStepsDataSourceFactory.provideStepsDataSource(
            module, config,
            module.provideSelfieStep(timeout(), tracker, disappear(), context, image),
            TurnHeadLeftStepFactory.provideTurnHeadLeftStep(
                module, timeout(), TurnHeadLeftWarningsCheckerFactory.provideTurnHeadLeftStepWarningsChecker(module), tracker, disappear(), context, image,
            ),
            TurnHeadRightStepFactory.provideTurnHeadRightStep(
                module, timeout(), TurnHeadRightWarningsCheckerFactory.provideTurnHeadRightStepWarningsChecker(module), tracker, disappear(), context, image,
            ),
            module.provideLookStraightStep(timeout(), tracker, disappear(), context),
        )
        val recorder = SelfieVideoRecorderManagerFactory.provideVideoRecorderManager(
            module, parent.audioRecorder, parent.videoFileManager, parent.videoTrimmer,
            SelfieVideoIntervalDataSourceFactory.provideVideoIntervalDataSource(module, parent.videoIntervalTimer, config),
        )
        // The controller runs under the parent's coroutine context and drives the composite of
        // steps chosen from the config.
        val controller = module.provideScanner(
            recorder, parent.overlayState, lifecycle, SelfieCompositeStepInteractorFactory.provideCompositeStepInteractor(module, steps),
            parent.timestampProvider, parent.locationProvider, parent.videoIntervalTimer, parent.session, parent.coroutineContext,
        )
        // The view model combines the parent's camera parts with this controller.
        VisionViewModelFactory2.provideVisionViewModel(
            module, parent.cameraSession, parent.stepsConfig, parent.visionInfo, controller, parent.cameraFocusManager, parent.cameraConfig, image,
        )
    }

    override fun getVisionViewModel(): VisionViewModel = viewModel

    override fun getCameraFocusManager(): CameraFocusManager = parent.cameraFocusManager

    override fun getLegacyPreviewCalculator(): LegacyPreviewCalculator = parent.legacyPreviewCalculator

    override fun getPreviewCalculator(): PreviewCalculator = parent.previewCalculator

    override fun getDebugConsumer(): DebugConsumer = parent.debugConsumer

    override fun getMediaCodecDataSource(): MediaCodecDataSource = parent.mediaCodecDataSource

    override fun getVisionAnalytics(): VisionAnalytics = analytics
}
