package com.welrora.vision.internal

import android.media.Image
import android.util.Size
import com.google.mlkit.vision.text.TextRecognizer
import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType
import com.welrora.core.Gender
import com.welrora.core.internal.MrzParser
import com.welrora.core.internal.MrzTd1
import com.welrora.core.internal.MrzTd2
import com.welrora.core.internal.MrzTd3
import com.welrora.core.internal.Try
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.core.mrz.MrtdMrzInfoValidationError
import com.welrora.core.mrz.MrzInfo
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.document.DocumentScannerStepWarning
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The size of a frame, in upright pixels.
 */
fun interface FrameSizeProvider {
    fun frameSize(): Size
}

/**
 * When the document counts as found: its text must span this share of the detection area.
 */
data class DetectionConfig(val minContentCoverage: Float)

/**
 * Finds the document in the detection area from the text detected in a frame: the box around the
 * text inside the area, moved by the corrector to where the document lies.
 */
class DocumentBoundsProvider internal constructor(
    private val cropper: PerspectiveCorrector,
    private val detectionConfig: DetectionConfig,
    private val detectionArea: DetectionAreaProvider,
) {
    fun findDocument(detections: List<Detection>): Quad? {
        val area = detectionArea.contentDetectionArea()
        val match = detections.mapNotNull { it.box.intersect(area) }.reduceOrNull { acc, quad -> acc.union(quad) } ?: return null
        if (match.area() < area.area() * detectionConfig.minContentCoverage) return null
        return cropper.performCorrection(area, area, match)
    }
}

/**
 * The text of a frame and the machine readable zone in it, if any.
 */
data class TextResult(val detections: List<Detection>, val mrz: MrzInfo?)

/**
 * Reads the text of the detection area of a frame, and a machine readable zone from it.
 */
class ScannerTextProcessor internal constructor(
    private val textDetector: TextDetector,
    private val mlKitFrameConverter: MlKitFrameConverter,
    private val frameSize: FrameSizeProvider,
) {
    suspend fun process(image: Image, area: Quad): TextResult {
        val size = frameSize.frameSize()
        val frame = mlKitFrameConverter.toMlKitFrame(image, size.width, size.height, area)
        val detections = textDetector.detect(frame)
        return TextResult(detections, MrzReader.read(detections.filterIsInstance<Detection.Text>()))
    }
}

/**
 * Finds a machine readable zone of two lines of 44 or 36 characters, or three of 30, among the
 * text and reads it.
 */
internal object MrzReader {
    private val mrzLine = Regex("^[A-Z0-9<]{30,44}$")

    fun read(texts: List<Detection.Text>): MrzInfo? {
        val lines = texts.flatMap { it.lines.orEmpty() }.map { it.text.replace(" ", "").uppercase() }.filter { mrzLine.matches(it) }
        val zone = listOf(3 to 30, 2 to 44, 2 to 36).firstNotNullOfOrNull { (count, length) ->
            lines.filter { it.length == length }.takeIf { it.size >= count }?.takeLast(count)?.joinToString("")
        } ?: return null
        return runCatching { parse(zone) }.getOrNull()
    }

    private fun parse(zone: String): MrtdMrzInfo {
        val parser: MrzParser = when (zone.length) {
            90 -> MrzTd1(zone)
            88 -> MrzTd2(zone)
            else -> MrzTd3(zone)
        }
        val (lastNames, firstNames) = parser.names()
        val errors = buildList {
            if (!parser.isBirthDateValid()) add(MrtdMrzInfoValidationError.INVALID_BIRTH_DATE)
            if (!parser.isExpiryDateValid()) add(MrtdMrzInfoValidationError.INVALID_EXPIRATION_DATE)
            if (!parser.isCompositeValid()) add(MrtdMrzInfoValidationError.INVALID_COMPOSITE)
        }
        return MrtdMrzInfo(
            mrzString = zone,
            documentNumber = parser.documentNumber(),
            issuingCountry = parser.issuingState(),
            nationality = parser.nationality(),
            firstNames = firstNames.split(' ').filter { it.isNotEmpty() },
            lastNames = lastNames.split(' ').filter { it.isNotEmpty() },
            gender = when (parser.sex()) {
                "M" -> Gender.MALE
                "F" -> Gender.FEMALE
                else -> Gender.UNKNOWN
            },
            birthDate = parseDate(parser.birthDate(), past = true),
            expirationDate = parseDate(parser.expiryDate(), past = false),
            optionalData = parser.optionalData().ifEmpty { null },
            validationErrors = errors,
        )
    }

    /**
     * YYMMDD; a birth date is put in the past century when needed, an expiry date never is.
     */
    private fun parseDate(value: String, past: Boolean): Date? {
        val format = SimpleDateFormat("yyMMdd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        val date = runCatching { format.parse(value) }.getOrNull() ?: return null
        if (past && date.after(Date())) return Date(date.time - TimeUnit.DAYS.toMillis(36525))
        return date
    }
}

/**
 * Makes the kept picture of a side: cut to the detection area, or the whole frame for angled
 * sides, which may reach beyond it.
 */
class ScannerImageToDocumentStep internal constructor(
    private val frameProcessor: FrameProcessor<Image, com.welrora.vision.ScannerImage>,
) {
    suspend fun toImageHolder(
        image: Image,
        area: Quad,
        step: DocumentScannerStep,
        mrz: MrzInfo?,
        imageSource: ScannerImageSource,
    ): DocumentImageHolder {
        val scannerImage = if (step.isAngled) frameProcessor.process(image).orEmpty().first() else imageSource.toScannerImage(image, area)
        return if (mrz != null) DocumentImageHolder.WithMrz(scannerImage, step, mrz) else DocumentImageHolder.WithoutMrz(scannerImage, step)
    }
}

/**
 * Makes the timeout of a step; the step's time only runs while the detection area is valid.
 */
class TimeoutFactory internal constructor(
    private val timestampProvider: TimestampProvider,
    private val detectionAreaProvider: DetectionAreaProvider,
) {
    fun create(timeout: Long, timeUnit: TimeUnit): StartableConsumer<Unit> {
        val strategy = TimeoutStrategy(timestampProvider, timeout, timeUnit)
        return object : StartableConsumer<Unit> {
            override suspend fun consume(value: Unit) {
                if (!detectionAreaProvider.contentDetectionArea().isEmpty()) strategy.consume(value)
            }

            override fun start() = strategy.start()

            override fun stop() = strategy.stop()
        }
    }
}

/**
 * Ends the whole scan when it lasts longer than the recording may: one video length per step.
 */
internal class ScannerTimeoutConsumer(
    timestampProvider: TimestampProvider,
    stepsDataSource: ScannerStepsDataSource,
    private val videoIntervalTimer: VideoIntervalTimer,
    videoDurationMs: Long,
) : TimeoutConsumer(timestampProvider, videoDurationMs * stepsDataSource.steps.size.coerceAtLeast(1)) {
    override val error: ErrorType = DetectionError.TIMEOUT

    override fun start() {
        super.start()
        if (!videoIntervalTimer.isRunning) videoIntervalTimer.start()
    }
}

/**
 * The document's steps: each side, each followed by its angled shot when asked for. Automatic
 * capture is offered for the straight shot of the side that carries the machine readable zone.
 */
class ScannerStepsDataSource internal constructor(
    private val config: () -> DocumentScannerConfig,
    private val createStep: (DocumentScannerStep) -> ScannerStep,
    private val textRecognizer: TextRecognizer,
) : AutoCloseable {
    val steps: List<ScannerStep> by lazy {
        val config = config()
        val sides = when (config.type) {
            DocumentType.PASSPORT, DocumentType.PROOF_OF_ADDRESS, DocumentType.TIN_REFERENCE_DOCUMENT -> listOf(DocumentFileSide.FRONT)
            else -> listOf(DocumentFileSide.FRONT, DocumentFileSide.BACK)
        }
        val mrzSide = when (config.type) {
            DocumentType.PASSPORT, DocumentType.FRENCH_ID_CARD -> DocumentFileSide.FRONT
            DocumentType.ID_CARD, DocumentType.RESIDENCE_PERMIT -> DocumentFileSide.BACK
            else -> null
        }
        sides.flatMap { side -> listOf(false, true).filter { !it || config.includeAngledSteps }.map { angled -> side to angled } }
            .mapIndexed { index, (side, angled) -> createStep(DocumentScannerStep(index, side, angled, side == mrzSide && !angled)) }
    }

    override fun close() = textRecognizer.close()
}

/**
 * One side of the document. With automatic capture it waits until the document and its machine
 * readable zone have been read in the detection area for a few frames in a row;
 * otherwise, or once the automatic time is up, it waits for the snapshot trigger.
 */
internal class DocumentStep(
    private val step: DocumentScannerStep,
    private val scannerConfig: ScannerConfig,
    private val autoTimeout: StartableConsumer<Unit>,
    private val eventHandler: ScannerEventHandler,
    private val resultHandler: ScannerResultHandler,
    private val boundsProvider: DocumentBoundsProvider,
    private val toDocumentStep: ScannerImageToDocumentStep,
    private val frameSize: FrameSizeProvider,
    private val imageSource: ScannerImageSource,
    private val triggerGate: TriggerGate,
    private val textProcessor: ScannerTextProcessor,
    private val featureConfig: VisionDocumentScannerFeatureConfig,
) : ScannerStep {
    private val stepConfig = StepConfig(step)
    private var holder: DocumentImageHolder? = null
    private var seenFrames = 0
    private var automatic = true

    override fun getStepConfig(): StepConfig = stepConfig

    override val isCompleted: Boolean
        get() = holder != null

    override val result: ImageHolder?
        get() = holder

    override fun start() {
        holder = null
        seenFrames = 0
        automatic = step.isAutoDetectAvailable && featureConfig.ocrEnabled && scannerConfig.shouldStartAutomatically
        autoTimeout.start()
        triggerGate.start()
    }

    override fun stop() {
        autoTimeout.stop()
        triggerGate.stop()
    }

    override suspend fun process(frame: Any?): Any? {
        if (isCompleted) return emptyList<Any>()
        val image = frame as Image
        val area = scannerConfig.contentDetectionArea()
        val size = frameSize.frameSize()
        if (area.isEmpty() || !Quad(0, 0, size.width, size.height).contains(area)) {
            eventHandler.onStepUpdate(DetectionError.INVALID_CONTENT_DETECTION_AREA)
            return emptyList<Any>()
        }
        if (automatic) {
            try {
                autoTimeout.consume(Unit)
            } catch (timeout: Failure.TimeoutFailure) {
                automatic = false
            }
        }
        if (!automatic) {
            triggerGate.consume(Unit)
            capture(image, area, null)
            return emptyList<Any>()
        }
        val text = try {
            textProcessor.process(image, area)
        } catch (failure: Failure.WarningsFailure) {
            automatic = false
            throw failure
        }
        val found = boundsProvider.findDocument(text.detections) != null && text.mrz != null
        seenFrames = if (found) seenFrames + 1 else 0
        if (seenFrames >= featureConfig.stableFrames) capture(image, area, text.mrz)
        return emptyList<Any>()
    }

    private suspend fun capture(image: Image, area: Quad, mrz: MrzInfo?) {
        val captured = runCatching { toDocumentStep.toImageHolder(image, area, step, mrz, imageSource) }
        captured.onSuccess { holder = it }
        @Suppress("UNCHECKED_CAST")
        resultHandler.onStepResult(captured.fold({ Try.success(it) }, { Try.failure(it) }) as Try<ImageHolder>)
    }
}

/**
 * The document steps as the controller runs them: frames are only taken while the device is
 * steady, and the whole scan has a time limit.
 */
internal class DocumentStepsAdapter(
    private val steadiness: StepsProvider,
    private val helper: DocumentStepsHelper,
    private val scannerTimeout: ScannerTimeoutConsumer,
) : StepsAdapter by helper {
    override fun start() {
        steadiness.start()
        scannerTimeout.start()
        helper.start()
    }

    override fun stop() {
        helper.stop()
        scannerTimeout.stop()
        steadiness.stop()
    }

    override suspend fun process(image: Image) {
        scannerTimeout.consume(Unit)
        if (!steadiness.isSteady) throw Failure.WarningsFailure(listOf(DocumentScannerStepWarning.DEVICE_NOT_STEADY))
        helper.process(image)
    }
}
