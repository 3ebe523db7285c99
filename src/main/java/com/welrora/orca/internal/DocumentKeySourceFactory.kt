package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.nfc.NfcScannerSecurityKey

/**
 * Builds the key that unlocks the document's chip from what the flow collected: the card access
 * number when the user entered one, else the MRZ data (document number, birth and expiry date).
 * A driver's licence carries an IDL chip; every other document an MRTD chip.
 */
internal class DocumentKeySourceFactory : KeySourceFactory {
    override fun createKeySource(bundle: DocumentFlowDataBundle): KeySource {
        val key = bundle.canNumber?.let { NfcScannerSecurityKey.Can(it) } ?: run {
            val document = bundle.kycInfo.document
            NfcScannerSecurityKey.Mrz(
                documentNumber = requireNotNull(document?.number) { "The document number is not known yet" },
                birthDate = requireNotNull(bundle.kycInfo.person.birthDate) { "The birth date is not known yet" },
                expirationDate = requireNotNull(document?.expirationDate) { "The expiry date is not known yet" },
            )
        }
        return if (bundle.selectedDocument?.documentType == DocumentType.DRIVERS_LICENSE) {
            KeySource.Idl(key)
        } else {
            KeySource.Mrtd(key)
        }
    }
}
