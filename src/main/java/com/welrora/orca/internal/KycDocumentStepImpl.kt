/*
 * Backs the document step of a KYC flow. It reads the chosen country and document from the shared
 * bundle, builds the scanner configuration, and writes each scan result into the bundle's document
 * and person records. Date checks compare the starts of UTC days, so expiry and age are judged per
 * calendar day.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType
import com.welrora.core.VideoDuration
import com.welrora.kyc.Document
import com.welrora.kyc.DocumentValidationError
import com.welrora.orca.document.fillDocument
import com.welrora.orca.document.fillPerson
import com.welrora.orca.kyc.KycDocumentFlowConfig
import com.welrora.vision.RecordingType
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerResult
import com.welrora.vision.document.DocumentValidationConfig
import com.welrora.vision.document.MrzValidationPolicy
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class KycDocumentStepImpl(
  private val flowConfiguration: DocumentFlowConfiguration,
  private val bundle: DocumentFlowDataBundle,
  private val deviceDataBundle: DeviceDataBundle,
  private val videoEnabled: Boolean,
  private val manualEntryAllowed: Boolean,
  private val kycRequired: Boolean,
) : KycDocumentStep {
  override val documentIssuingCountry: CommandPayload?
    get() = bundle.documentIssuingCountry
  override val selectedDocument: CountryNetworkModel.Document?
    get() = bundle.selectedDocument
  override val isVideoEnabled: Boolean
    get() = videoEnabled

  /**
   * This is false after every applied scan, and it turns true only through setScanCompleted.
   */
  private var scanCompleted = false
  override val isScanCompleted: Boolean
    get() = scanCompleted

  /**
   * Fetched once at construction, so the expiry, number and scan writes below all go to this same
   * document.
   */
  private val document: Document = bundle.kycInfo.getOrCreateDocument()
  private val person = bundle.kycInfo.person

  override var expiryDate: Date?
    get() = document.expirationDate
    set(value) {
      document.expirationDate = value
    }

  override var birthDate: Date?
    get() = person.birthDate
    set(value) {
      person.birthDate = value
    }

  override val isOverMinAge: Boolean
    get() {
      val birthDate = birthDate
      // Without a birth date, the person is never treated as old enough.
      val birthDateStartUtcDay: Date = birthDate?.startOfUtcDayPlusYears() ?: return false
      // Reading scannerConfig requires a selected document type, otherwise it throws. Someone born
      // exactly minPersonAge years before today passes, since both sides are UTC midnights and
      // equality counts.
      val minPersonAgeStartUtcDay = Date().startOfUtcDayPlusYears(-scannerConfig.validationConfig.minPersonAge)
      return birthDateStartUtcDay == minPersonAgeStartUtcDay || birthDateStartUtcDay.before(minPersonAgeStartUtcDay)
    }

  override val isDocumentValid: Boolean
    get() {
      // A missing expiry fails even for French ID cards, because this check runs first.
      val expireDate = expiryDate ?: return false
      // French ID documents are accepted without comparing the expiry date
      if (documentIssuingCountry?.countryCode == "FRA"
        && selectedDocument?.documentType == DocumentType.ID_CARD
      ) {
        return true
      }
      if (selectedDocument?.documentType == DocumentType.FRENCH_ID_CARD) {
        return true
      }

      val documentExpiryStartUtcDay: Date = expireDate.startOfUtcDayPlusYears() ?: return false
      val nowStartUtcDay = Date().startOfUtcDayPlusYears()
      // A document that expires today is still valid, while one that expired yesterday is not.
      return documentExpiryStartUtcDay == nowStartUtcDay || documentExpiryStartUtcDay.after(nowStartUtcDay)
    }

  /**
   * Only INVALID_NUMBER makes the number invalid. Other validation errors are ignored here.
   */
  override val isNumberValid: Boolean
    get() = !document.validationErrors.contains(DocumentValidationError.INVALID_NUMBER)
  override val isManualEntryAllowed: Boolean
    get() = manualEntryAllowed
  override var documentNumber: String?
    get() = document.number
    set(value) {
      document.number = value
    }

  override val scannerConfig: DocumentScannerConfig
    get() {
      val documentType = bundle.selectedDocument?.documentType
        ?: throw NullPointerException("Document type is not provided either via Builder or from Document Type selection screen")
      val nfcScanResult = bundle.nfcScannerResult
      // Once an NFC result exists, auto capture is off. Otherwise it is on unless a flow config
      // disables it.
      val autoCapture = if (nfcScanResult == null) {
        val scanConfig: KycDocumentFlowConfig? = flowConfiguration.kycDocumentFlowConfig
        scanConfig == null || scanConfig.isAutoCaptureEnabled
      } else {
        false
      }
      // includeAngledSteps follows autoCapture, and motion data is included only when KYC is
      // required.
      return DocumentScannerConfig(
        type = documentType,
        includeAngledSteps = autoCapture,
        debugModeEnabled = false,
        recordingType = RecordingType.VIDEO_ONLY,
        mrzValidationPolicy = MrzValidationPolicy.NORMAL,
        validationConfig = DocumentValidationConfig(flowConfiguration.minPersonAge),
        videoDuration = VideoDuration.DEFAULT,
        autoDetectStepDuration = 10L,
        includeMotionData = kycRequired,
      )
    }

  /**
   * Truncates to UTC midnight before shifting by years, with null meaning no shift. A shift from
   * Feb 29 into a non-leap year lands on Feb 28, because Calendar clamps the day.
   */
  private fun Date.startOfUtcDayPlusYears(years: Int? = null): Date {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    years?.let { calendar.add(Calendar.YEAR, it) }
    return calendar.time
  }

  override fun onEvent(result: ScanResult) {
    applyScanResult(result.documentResult)
  }

  private fun applyScanResult(result: DocumentScannerResult) {
    // Auto-detection runs on the MRZ side, so its result is the MRZ read from the document.
    bundle.isAutoDetectResultAvailable = result.mrzInfo != null
    bundle.documentScannerResult = result

    val videoRecording = result.videoRecording
    val uri = videoRecording?.uri
    // The recording is read fully into memory. Without a recording or URI, the bundle's previous
    // video is replaced with null.
    val inMemoryVideo = if (videoRecording != null && uri != null) {
      File(uri).readBytes()
    } else {
      null
    }
    bundle.inMemoryVideo = inMemoryVideo

    deviceDataBundle.updateDeviceData(result.metadata.location)

    // Cleared first, so any of these fields that fillDocument leaves unset end up null instead of
    // keeping the previous scan's values.
    document.number = null
    document.issueDate = null
    document.expirationDate = null
    document.personalNumber = null
    document.fillDocument(result)
    person.fillPerson(result)

    setScanCompleted(false)
  }

  override fun setScanCompleted(value: Boolean) {
    scanCompleted = value
  }
}
