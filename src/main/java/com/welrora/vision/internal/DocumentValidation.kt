package com.welrora.vision.internal

import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.core.mrz.MrtdMrzInfoValidationError
import com.welrora.core.mrz.MrzInfo
import com.welrora.core.mrz.ValidationError
import com.welrora.vision.ScannerImage
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.document.DocumentValidationError
import com.welrora.vision.document.MrzValidationPolicy
import com.welrora.vision.document.ocr.OcrValidationError
import java.util.Calendar

/**
 * The picture of one side of a document, with the machine readable zone read from it, if any.
 */
sealed class DocumentImageHolder : ImageHolder {
    abstract val step: DocumentScannerStep

    data class WithMrz(private val scannerImage: ScannerImage, override val step: DocumentScannerStep, val mrz: MrzInfo?) :
        DocumentImageHolder() {
        override fun getImage(): ScannerImage = scannerImage
    }

    data class WithoutMrz(private val scannerImage: ScannerImage, override val step: DocumentScannerStep) : DocumentImageHolder() {
        override fun getImage(): ScannerImage = scannerImage
    }
}

val ImageHolder.mrzInfo: MrzInfo?
    get() = (this as? DocumentImageHolder.WithMrz)?.mrz

/**
 * Checks a captured side of a document.
 */
interface DocumentValidator {
    suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<@JvmWildcard DocumentValidationError>

    /**
     * The document error for a finding on the data read, or none when the zone's own check of that
     * field already failed, so a misread is not reported as a fact about the document.
     */
    fun toDocumentValidationError(
        ocrValidationError: OcrValidationError,
        mrzErrors: List<ValidationError>,
    ): DocumentValidationError? = when (ocrValidationError) {
        OcrValidationError.DOCUMENT_EXPIRED ->
            DocumentValidationError.DOCUMENT_EXPIRED.takeUnless { MrtdMrzInfoValidationError.INVALID_EXPIRATION_DATE in mrzErrors }
        OcrValidationError.PERSON_TOO_YOUNG ->
            DocumentValidationError.PERSON_TOO_YOUNG.takeUnless { MrtdMrzInfoValidationError.INVALID_BIRTH_DATE in mrzErrors }
        OcrValidationError.COUNTRY_NOT_SUPPORTED, OcrValidationError.DOCUMENT_TYPE_NOT_SUPPORTED ->
            DocumentValidationError.COUNTRY_NOT_SUPPORTED
    }

    fun toDocumentValidationErrors(
        validationErrors: Set<@JvmWildcard OcrValidationError>,
        mrzErrors: List<ValidationError>,
    ): Set<DocumentValidationError> = validationErrors.mapNotNull { toDocumentValidationError(it, mrzErrors) }.toSet()
}

private val StepConfig.isAutoDetected: Boolean
    get() = (stepType as DocumentScannerStep).isAutoDetectAvailable

/**
 * The holder of a document's birth date must be at least the configured age.
 */
class DocumentBirthDateValidator internal constructor(
    private val timestampProvider: TimestampProvider,
    private val minPersonAge: () -> Int,
) : DocumentValidator {
    override suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<DocumentValidationError> {
        val mrz = imageHolder.mrzInfo as? MrtdMrzInfo ?: return emptySet()
        val birthDate = mrz.birthDate ?: return emptySet()
        val adulthood = Calendar.getInstance().apply {
            time = birthDate
            add(Calendar.YEAR, minPersonAge())
        }
        val errors = if (adulthood.time.after(timestampProvider.currentDate)) setOf(OcrValidationError.PERSON_TOO_YOUNG) else emptySet()
        return toDocumentValidationErrors(errors, mrz.validationErrors)
    }
}

class DocumentExpirationDateValidator internal constructor(
    private val timestampProvider: TimestampProvider,
) : DocumentValidator {
    override suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<DocumentValidationError> {
        val mrz = imageHolder.mrzInfo as? MrtdMrzInfo ?: return emptySet()
        val expiration = mrz.expirationDate ?: return emptySet()
        val errors = if (expiration.before(timestampProvider.currentDate)) setOf(OcrValidationError.DOCUMENT_EXPIRED) else emptySet()
        return toDocumentValidationErrors(errors, mrz.validationErrors)
    }
}

/**
 * The issuing country must be one of the supported ones, when the config names any.
 */
class DocumentCountriesValidator internal constructor(
    private val supportedCountries: () -> List<String>?,
) : DocumentValidator {
    override suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<DocumentValidationError> {
        val mrz = imageHolder.mrzInfo as? MrtdMrzInfo ?: return emptySet()
        val countries = supportedCountries() ?: return emptySet()
        val errors = if (mrz.issuingCountry !in countries) setOf(OcrValidationError.COUNTRY_NOT_SUPPORTED) else emptySet()
        return toDocumentValidationErrors(errors, mrz.validationErrors)
    }
}

/**
 * The front of an identity document carries the holder's photo: an automatically captured front
 * without a face is refused.
 */
class DocumentPhotoValidator internal constructor(
    private val config: DocumentScannerConfig,
    private val photoDetector: PhotoDetector,
    private val mlKitFrameConverter: MlKitFrameConverter,
) : DocumentValidator {
    override suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<DocumentValidationError> {
        val step = stepConfig.stepType as DocumentScannerStep
        if (!stepConfig.isAutoDetected || step.fileSide != DocumentFileSide.FRONT || config.type !in PHOTO_DOCUMENTS) return emptySet()
        val faces = photoDetector.detect(mlKitFrameConverter.toMlKitFrame(imageHolder.image.bitmap)) as List<*>
        return if (faces.isEmpty()) setOf(DocumentValidationError.FACE_NOT_DETECTED) else emptySet()
    }

    private companion object {
        val PHOTO_DOCUMENTS = setOf(DocumentType.PASSPORT, DocumentType.ID_CARD, DocumentType.FRENCH_ID_CARD, DocumentType.RESIDENCE_PERMIT, DocumentType.DRIVERS_LICENSE)
    }
}

/**
 * Runs every check on a captured side; the policy decides which zone errors refuse it.
 */
class StepsValidator internal constructor(
    private val validators: List<DocumentValidator>,
    private val policy: () -> MrzValidationPolicy,
) {
    suspend fun validate(imageHolder: ImageHolder, stepConfig: StepConfig): Set<DocumentValidationError> {
        val errors = validators.flatMap { it.validate(imageHolder, stepConfig) }.toSet()
        return when (policy()) {
            MrzValidationPolicy.STRONG -> errors
            MrzValidationPolicy.NORMAL -> errors - DocumentValidationError.MRZ_NOT_VALID
            MrzValidationPolicy.WEAK -> errors - DocumentValidationError.MRZ_NOT_VALID - DocumentValidationError.MRZ_NOT_DETECTED
        }
    }
}

/**
 * The document's steps in order; a side refused by the checks is captured again.
 */
class DocumentStepsHelper internal constructor(
    stepsDataSource: ScannerStepsDataSource,
    private val stepsValidator: StepsValidator,
) : CompositeStepInteractor({ stepsDataSource.steps }) {
    override suspend fun accept(step: ScannerStep): Boolean {
        val holder = step.result ?: return false
        if (stepsValidator.validate(holder, step.stepConfig).isEmpty()) return true
        resetCurrentStep()
        return false
    }
}
