package com.welrora.vision.internal

import android.media.Image
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.location.LocationProvider
import com.welrora.core.VideoDuration
import com.welrora.core.VideoRecording
import com.welrora.vision.ScannerImage
import com.welrora.vision.selfie.LivenessCheckType
import com.welrora.vision.selfie.SelfieScannerCallback
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerError
import com.welrora.vision.selfie.SelfieScannerMetadata
import com.welrora.vision.selfie.SelfieScannerResult
import com.welrora.vision.selfie.SelfieScannerStep
import com.welrora.vision.selfie.SelfieScannerWarning

/**
 * The faces of a frame: detected on the ML Kit form of the frame, drawn by the debug overlay in
 * debug mode.
 */
internal class ImageToFaceDetectionInteractor(
    private val config: SelfieScannerConfig,
    private val debugConsumer: DebugConsumer,
    private val photoDetector: PhotoDetector,
    private val frameConverter: MlKitFrameConverter,
) : FrameProcessor<Image, FaceInfo> {
    override suspend fun process(inputFrame: Image): List<FaceInfo> {
        val faces = (photoDetector.detect(frameConverter.toMlKitFrame(inputFrame)) as List<*>).filterIsInstance<FaceInfo>()
        if (config.debugModeEnabled) debugConsumer.consume(faces.map { it.faceBox })
        return faces
    }

    override fun stop() = photoDetector.close()
}

/**
 * Follows the face through the frames: only faces that reach into the detection area count.
 */
internal class StepTracker(
    private val cropper: PerspectiveCorrector,
    private val detectionArea: DetectionAreaProvider,
    private val imageProcessor: FrameProcessor<Image, FaceInfo>,
) {
    suspend fun track(image: Image): List<FaceInfo> {
        val area = detectionArea.contentDetectionArea()
        return imageProcessor.process(image).orEmpty().filter { it.faceBox.intersect(area) != null }
    }

    /**
     * The detection area moved onto the face, to show where the face should be.
     */
    fun centredOn(face: FaceInfo): Quad {
        val area = detectionArea.contentDetectionArea()
        return cropper.performCorrection(area, area, face.faceBox)
    }
}

internal class FaceNotDetectedWarningsInteractor : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
    override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> =
        if (inputFrame.isEmpty()) listOf(SelfieScannerWarning.FACE_NOT_DETECTED) else emptyList()
}

/**
 * A face taller than 90% of the detection area is too close.
 */
internal class FaceTooCloseWarningInteractor(private val provider: ScannerConfig) : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
    override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> {
        val area = provider.contentDetectionArea()
        return inputFrame.filter { it.faceBox.height() > area.height() * 0.9f }.map { SelfieScannerWarning.FACE_TOO_CLOSE }
    }
}

/**
 * A face shorter than a third of the detection area is too far.
 */
internal class FaceTooFarWarningInteractor(private val provider: ScannerConfig) : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
    override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> {
        val area = provider.contentDetectionArea()
        return inputFrame.filter { it.faceBox.height() < area.height() / 3f }.map { SelfieScannerWarning.FACE_TOO_FAR }
    }
}

internal class IsSteadyWarningInteractor(private val warningsDataSource: StepsProvider) : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
    override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> =
        if (warningsDataSource.isSteady) emptyList() else listOf(SelfieScannerWarning.DEVICE_NOT_STEADY)

    override fun start() = warningsDataSource.start()

    override fun stop() = warningsDataSource.stop()
}

/**
 * During a head turn: a face must be seen, and it must not turn the other way.
 */
internal open class TurnHeadWarningsChecker(private val direction: Float) : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {
    override suspend fun process(inputFrame: List<FaceInfo>): List<SelfieScannerWarning> {
        val faces = inputFrame.filterIsInstance<FaceInfo.Detected>()
        if (faces.isEmpty()) return listOf(SelfieScannerWarning.FACE_NOT_DETECTED)
        return faces.filter { it.yaw * direction < -TURN_DEGREES }.map { SelfieScannerWarning.FACE_YAW_TOO_BIG }
    }
}

internal class TurnHeadLeftWarningsChecker : TurnHeadWarningsChecker(1f)

internal class TurnHeadRightWarningsChecker : TurnHeadWarningsChecker(-1f)

internal const val TURN_DEGREES = 25f

/**
 * What the steps of one selfie scan share: the frame-wide warnings (face in frame, distance,
 * steadiness) and where warnings are reported.
 */
internal class StepContext(
    private val warningProcessors: List<FrameProcessor<List<FaceInfo>, SelfieScannerWarning>>,
    private val eventHandler: ScannerEventHandler,
) : Startable {
    suspend fun warnings(faces: List<FaceInfo>): List<SelfieScannerWarning> = warningProcessors.flatMap { it.process(faces).orEmpty() }

    fun report(warnings: List<SelfieScannerWarning>) = eventHandler.onStepUpdate(StepWarnings(warnings))

    override fun start() = warningProcessors.forEach { it.start() }

    override fun stop() = warningProcessors.forEach { it.stop() }
}

/**
 * The selfie's picture: the whole frame, mirrored like the preview.
 */
internal class SelfieImageSource(private val frameConverter: FrameConverter) : ScannerImageSource {
    override fun toScannerImage(image: Image, area: Quad?): ScannerImage = ScannerImage(frameConverter.convert(image))
}

internal class SelfieImageHolder(private val scannerImage: ScannerImage) : ImageHolder {
    override fun getImage(): ScannerImage = scannerImage
}

/**
 * One step of the selfie: done once exactly one face shows no warnings and meets the step's pose
 * for a few frames in a row. The step's timeout ends the scan, and so does the face leaving after
 * it was seen.
 */
internal class FaceStep(
    private val step: SelfieScannerStep,
    private val timeout: TimeoutStrategy,
    private val warningsChecker: FrameProcessor<List<FaceInfo>, SelfieScannerWarning>,
    private val tracker: StepTracker,
    private val positionChecker: FaceDisappearInteractor,
    private val context: StepContext,
    private val imageSource: ScannerImageSource?,
    private val pose: (FaceInfo.Detected) -> Boolean,
) : ScannerStep {
    private val stepConfig = StepConfig(step)
    private var holder: ImageHolder? = null
    private var done = false
    private var goodFrames = 0

    override fun getStepConfig(): StepConfig = stepConfig

    override val isCompleted: Boolean
        get() = done

    override val result: ImageHolder?
        get() = holder

    override fun start() {
        done = false
        holder = null
        goodFrames = 0
        timeout.start()
        context.start()
        warningsChecker.start()
    }

    override fun stop() {
        timeout.stop()
        context.stop()
        warningsChecker.stop()
    }

    override suspend fun process(frame: Any?): Any? {
        if (done) return emptyList<Any>()
        val image = frame as Image
        timeout.consume(Unit)
        val faces = tracker.track(image)
        positionChecker.consume(faces)
        val warnings = (context.warnings(faces) + warningsChecker.process(faces).orEmpty()).distinct()
        context.report(warnings)
        val face = faces.singleOrNull() as? FaceInfo.Detected
        goodFrames = if (warnings.isEmpty() && face != null && pose(face)) goodFrames + 1 else 0
        if (goodFrames >= GOOD_FRAMES) {
            holder = imageSource?.toScannerImage(image, null)?.let { SelfieImageHolder(it) }
            done = true
        }
        return warnings
    }

    private companion object {
        const val GOOD_FRAMES = 3
    }
}

/**
 * The selfie's steps: the selfie, and for the head-turn check a turn to each side and back.
 */
internal class SelfieStepsDataSource(
    private val config: SelfieScannerConfig,
    private val block: ScannerStep,
    private val turnHeadLeft: ScannerStep,
    private val turnHeadRight: ScannerStep,
    private val lookStraight: ScannerStep,
) {
    val steps: List<ScannerStep>
        get() = when (config.livenessCheckType) {
            LivenessCheckType.NONE -> listOf(block)
            LivenessCheckType.HEAD_TURN -> listOf(block, turnHeadLeft, turnHeadRight, lookStraight)
        }
}

internal class SelfieCompositeStepInteractor(dataSource: SelfieStepsDataSource) : CompositeStepInteractor({ dataSource.steps })

/**
 * Reports a selfie scan to the host's [SelfieScannerCallback]; the result's picture is the
 * selfie step's.
 */
internal class SelfieScannerCallbackProxy(
    private val callback: () -> SelfieScannerCallback,
    private val analytics: VisionAnalytics,
) : ScannerLifecycle() {
    override fun onStepChanged(step: Any) {
        if (step is SelfieScannerStep) callback().onStep(step)
    }

    override fun onWarnings(warnings: List<Any>) = callback().onWarnings(warnings.filterIsInstance<SelfieScannerWarning>())

    override fun onError(error: DetectionError) {
        analytics.onError(error)
        selfieErrorConverter.convertError(error)?.let { callback().onError(it as SelfieScannerError) }
    }

    override fun onStepResult(result: com.welrora.core.internal.Try<ImageHolder>) = Unit

    override fun onResult(result: ScanResult) {
        analytics.onResult(result.stepResults.size)
        val image = result.stepResults.firstOrNull()?.image
        callback().onResult(image?.let {
            SelfieScannerResult(
                image = it,
                metadata = SelfieScannerMetadata(result.timestamp, result.location, result.motionData),
                videoRecording = result.video?.let { uri -> VideoRecording(uri, VideoDuration.DEFAULT) },
            )
        })
    }
}

/**
 * The selfie scanner's errors; step-level refusals have no selfie error and are not reported.
 */
internal val selfieErrorConverter = ErrorConverter { error ->
    when (error) {
        DetectionError.TIMEOUT, DetectionError.CONTENT_DISAPPEARED -> SelfieScannerError.TIMEOUT
        DetectionError.UNKNOWN -> SelfieScannerError.UNKNOWN
        else -> null
    }
}
