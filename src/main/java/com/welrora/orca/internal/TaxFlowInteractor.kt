package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.kyc.TaxInfo
import com.welrora.nfc.NfcData
import com.welrora.nfc.NfcScannerResult
import com.welrora.nfc.PersonalDetails
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.orca.kyc.alpha3
import com.welrora.orca.nfc.applyNfcResultToDocument
import com.welrora.orca.nfc.applyNfcResultToPerson

/**
 * Keeps the NFC scan result in the document flow bundle and, when a taxation country
 * is configured, derives the tax ID from the scanned chip data.
 *
 * @property bundle The collection bundle.
 * @property taxationCountry Country whose tax ID is read from the chip, if any.
 */
internal class TaxFlowInteractor(
    private val bundle: DocumentFlowDataBundle,
    private val taxationCountry: KycTinFlowConfig.TaxationCountry?,
    private val keyFactory: KeySourceFactory,
) : CaptureScanner {

    override val selectedCountry: CommandPayload? get() = bundle.documentIssuingCountry
    override val selectedDocument: DocumentType? get() = bundle.requireSelectedDocument().documentType
    override val flowState: KeySource? get() = keyFactory.createKeySource(bundle)
    override val nfcScannerResult: NfcScannerResult? get() = bundle.nfcScannerResult

    /**
     * A null result clears the stored scan but leaves document, person and tax data already
     * applied from an earlier scan.
     */
    override fun setNfcScannerResult(result: NfcScannerResult?) {
        bundle.nfcScannerResult = result
        if (result != null) {
            bundle.kycInfo.getOrCreateDocument().applyNfcResultToDocument(result)
            bundle.kycInfo.person.applyNfcResultToPerson(result)

            // Runs after the document and person are updated, and only when a taxation country is
            // configured.
            taxationCountry?.let { country ->
                extractTaxInfo(result, country)?.let { bundle.kycInfo.taxInfo = it }
            }
        }
    }

    private fun extractTaxInfo(
        result: NfcScannerResult,
        country: KycTinFlowConfig.TaxationCountry,
    ): TaxInfo? {
        val mrz = result.getData(NfcData.NfcDataType.MRZ_INFO) as? MrtdMrzInfo ?: return null
        // A chip from another issuing country yields no tax ID, so a foreign number is never
        // stored as this country's TIN.
        if (mrz.issuingCountry != country.alpha3()) return null

        val personalDetails = result.getData(NfcData.NfcDataType.PERSONAL_DETAILS) as? PersonalDetails
        // Document types for which the tax ID is taken from the MRZ, per taxation country
        val mrzTaxIdDocuments = mapOf<KycTinFlowConfig.TaxationCountry, Set<DocumentType>>(
            KycTinFlowConfig.TaxationCountry.ESP to setOf(DocumentType.ID_CARD, DocumentType.RESIDENCE_PERMIT, DocumentType.PASSPORT),
            KycTinFlowConfig.TaxationCountry.NLD to setOf(DocumentType.ID_CARD, DocumentType.PASSPORT),
        )

        // The personal number from the chip wins. The MRZ optional data is a fallback only for ESP
        // and NLD and their listed document types. Any other country or document type gives null.
        val personalID = personalDetails?.personalNumber ?: run {
            val documentTypes = mrzTaxIdDocuments[country]
            if (documentTypes == null || selectedDocument !in documentTypes) return null
            mrz.optionalData
        }

        // Optional data may be null, which gives no tax info. The country is the MRZ issuer,
        // already checked to match.
        return personalID?.let { TaxInfo(mrz.issuingCountry, it) }
    }
}
