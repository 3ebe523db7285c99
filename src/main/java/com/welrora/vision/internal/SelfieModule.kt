/*
 * Provides the selfie scanner's parts. The host's config, callback and scanner data source are
 * read through lambdas on each call, and the detection-area config is fixed at construction. Every
 * face step is a FaceStep that differs only in its step label, warning checker, image source and a
 * yaw test for the pose. The video window and analytics tag depend on the liveness check type read
 * when they are built.
 */
package com.welrora.vision.internal

import android.media.Image
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.location.LocationProvider
import com.welrora.vision.OnVisionScannerEffect
import com.welrora.vision.selfie.LivenessStep
import com.welrora.vision.selfie.SelfieScannerCallback
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerResult
import com.welrora.vision.selfie.SelfieScannerStep
import com.welrora.vision.selfie.SelfieScannerWarning
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * The selfie scanner's bindings, from the host's config, callback and detection area. The host's
 * effect handler and liveness steps are kept for it as given.
 */
internal class SelfieModule(
    private val selfieScannerConfig: () -> SelfieScannerConfig,
    private val scannerCallback: () -> SelfieScannerCallback,
    private val scannerDataSource: () -> ScannerConfig,
    private val scannerConfig: ScannerConfig,
    val onVisionScannerEffect: OnVisionScannerEffect<SelfieScannerResult> = object : OnVisionScannerEffect<SelfieScannerResult> {},
    val randomnessLivenessSteps: () -> List<LivenessStep> = { emptyList() },
) : SelfieBaseModule() {

    // Invoked anew on each call, so callers get the host's current config.
    fun provideSelfieScannerConfig(): SelfieScannerConfig = selfieScannerConfig()

    // Unlike provideScannerDataSource, returns the instance fixed at construction.
    fun provideScannerConfig(): ScannerConfig = scannerConfig

    fun provideScannerDataSource(): ScannerConfig = scannerDataSource()

    // Analytics is tagged with the liveness check type in force at creation, and uses the same
    // converter for both error roles.
    fun provideSelfieAnalytics(): VisionAnalytics =
        VisionAnalytics("selfie", selfieErrorConverter, selfieErrorConverter, mapOf("liveness" to selfieScannerConfig().livenessCheckType.name))

    fun provideSelfieScannerCallbackProxy(analytics: VisionAnalytics): ScannerLifecycle =
        SelfieScannerCallbackProxy(scannerCallback, analytics)

    fun provideIntelligentCropping(): PerspectiveCorrector = PositionCorrector()

    fun provideImageToFaceDetectionInteractor(
        config: SelfieScannerConfig,
        debugConsumer: DebugConsumer,
        photoDetector: PhotoDetector,
        frameConverter: MlKitFrameConverter,
    ) = ImageToFaceDetectionInteractor(config, debugConsumer, photoDetector, frameConverter)

    fun provideDetectionProcessor(
        cropper: PerspectiveCorrector,
        detectionBounds: DetectionAreaProvider,
        imageProcessor: FrameProcessor<Image, FaceInfo>,
    ) = StepTracker(cropper, detectionBounds, imageProcessor)

    fun provideFaceDisappearInteractor() = FaceDisappearInteractor()

    fun provideFaceNotDetectedWarningsInteractor() = FaceNotDetectedWarningsInteractor()

    fun provideFaceNotInFrameWarningInteractor(provider: ScannerConfig) = FaceWarningProcessor(provider)

    fun provideFaceTooCloseWarningInteractor(provider: ScannerConfig) = FaceTooCloseWarningInteractor(provider)

    fun provideFaceTooFarWarningInteractor(provider: ScannerConfig) = FaceTooFarWarningInteractor(provider)

    fun provideIsSteadyWarningInteractor(warningsDataSource: StepsProvider) = IsSteadyWarningInteractor(warningsDataSource)

    // Warnings are gathered in this order: not in frame, too close, too far, steadiness.
    fun provideStepContext(
        notInFrame: FaceWarningProcessor,
        tooClose: FaceTooCloseWarningInteractor,
        tooFar: FaceTooFarWarningInteractor,
        isSteady: IsSteadyWarningInteractor,
        eventHandler: ScannerEventHandler,
    ) = StepContext(listOf(notInFrame, tooClose, tooFar, isSteady), eventHandler)

    fun provideSelfieImageSource(frameConverter: FrameConverter) = SelfieImageSource(frameConverter)

    /**
     * One timeout a step: a minute to get it done.
     */
    fun provideTimeoutConsumer(timestampProvider: TimestampProvider): TimeoutStrategy =
        TimeoutStrategy(timestampProvider, STEP_TIMEOUT_MS)

    fun provideTurnHeadLeftStepWarningsChecker() = TurnHeadLeftWarningsChecker()

    fun provideTurnHeadRightStepWarningsChecker() = TurnHeadRightWarningsChecker()

    // Pass as long as yaw is above 25 degrees. With no image source, the step keeps no picture.
    fun provideTurnHeadLeftStep(
        timeoutConsumer: TimeoutStrategy,
        warningsChecker: TurnHeadLeftWarningsChecker,
        tracker: StepTracker,
        positionChecker: FaceDisappearInteractor,
        context: StepContext,
        config: SelfieImageSource,
    ): ScannerStep = FaceStep(SelfieScannerStep.TURN_HEAD_LEFT, timeoutConsumer, warningsChecker, tracker, positionChecker, context, null) {
        // A yaw of 30 passes, and 20 keeps waiting.
        it.yaw > TURN_DEGREES
    }

    fun provideTurnHeadRightStep(
        timeoutConsumer: TimeoutStrategy,
        warningsChecker: TurnHeadRightWarningsChecker,
        tracker: StepTracker,
        positionChecker: FaceDisappearInteractor,
        context: StepContext,
        config: SelfieImageSource,
    ): ScannerStep = FaceStep(SelfieScannerStep.TURN_HEAD_RIGHT, timeoutConsumer, warningsChecker, tracker, positionChecker, context, null) {
        // The mirror of the left turn: -30 passes, and -20 does not.
        it.yaw < -TURN_DEGREES
    }

    /**
     * The selfie itself: a face looking straight with open eyes; its frame is kept.
     */
    fun provideSelfieStep(
        timeoutConsumer: TimeoutStrategy,
        tracker: StepTracker,
        positionChecker: FaceDisappearInteractor,
        context: StepContext,
        config: SelfieImageSource,
    ): ScannerStep = FaceStep(
        SelfieScannerStep.SELFIE, timeoutConsumer, combined(FaceNotDetectedWarningsInteractor(), SelfieWarningProcessor()),
        tracker, positionChecker, context, config,
    ) { abs(it.yaw) < STRAIGHT_DEGREES }

    /**
     * Back to looking straight after the turns, so the same face ends the check.
     */
    fun provideLookStraightStep(
        timeoutConsumer: TimeoutStrategy,
        tracker: StepTracker,
        positionChecker: FaceDisappearInteractor,
        context: StepContext,
    ): ScannerStep = FaceStep(
        SelfieScannerStep.SELFIE, timeoutConsumer, combined(FaceNotDetectedWarningsInteractor(), SelfieWarningProcessor()),
        tracker, positionChecker, context, null,
    ) { abs(it.yaw) < STRAIGHT_DEGREES }

    // All four steps are always built. The liveness check type then decides which of them run.
    fun provideStepsDataSource(
        config: SelfieScannerConfig,
        block: ScannerStep,
        turnHeadLeft: ScannerStep,
        turnHeadRight: ScannerStep,
        lookStraight: ScannerStep,
    ) = SelfieStepsDataSource(config, block, turnHeadLeft, turnHeadRight, lookStraight)

    fun provideCompositeStepInteractor(dataSource: SelfieStepsDataSource) = SelfieCompositeStepInteractor(dataSource)

    // With no liveness check, the window is 10_000 ms. With a head turn it is 20_000 ms, for the
    // extra steps.
    fun provideVideoIntervalDataSource(videoIntervalTimer: VideoIntervalTimer, config: SelfieScannerConfig) =
        VideoIntervalDataSource(videoIntervalTimer, SELFIE_VIDEO_MS * (if (config.livenessCheckType == com.welrora.vision.selfie.LivenessCheckType.NONE) 1 else 2))

    fun provideVideoRecorderManager(
        audioRecorder: AudioRecorder,
        videoFileManager: VideoFileManager,
        videoTrimmer: VideoTrimmer,
        videoIntervalDataSource: VideoIntervalDataSource,
    ): VideoRecorder = VideoRecorderManager(audioRecorder, videoFileManager, videoTrimmer, videoIntervalDataSource)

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
        focusManager: CameraFocusManager,
        cameraConfigFactory: CameraConfigFactory,
        config: SelfieImageSource,
    ) = VisionViewModel(cameraSession, stepsConfig, visionInfo, scannerController, focusManager, cameraConfigFactory)

    // Runs each wrapped processor in argument order, treats a null result as empty, and
    // concatenates the warnings. The cast assumes every argument takes a face list.
    @Suppress("UNCHECKED_CAST")
    private fun combined(vararg processors: FrameProcessor<*, *>) = object : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
        override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> =
            processors.flatMap { (it as FrameProcessor<List<FaceInfo>, SelfieScannerWarning>).process(inputFrame).orEmpty() }
    }

    private companion object {
        /**
         * Each step has one minute before its timeout fires.
         */
        const val STEP_TIMEOUT_MS = 60_000L
        const val SELFIE_VIDEO_MS = 10_000L
        /**
         * Both the selfie step and the look-straight step need |yaw| below 6. A yaw of -5 passes,
         * and 6 fails.
         */
        const val STRAIGHT_DEGREES = 6f
    }
}
