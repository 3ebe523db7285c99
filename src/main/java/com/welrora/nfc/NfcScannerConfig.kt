package com.welrora.nfc

import java.util.Date

/**
 * The key that opens the chip: the document number, birth and expiry dates from the MRZ, or the
 * card access number printed on the card.
 */
sealed interface NfcScannerSecurityKey {
    data class Mrz(
        val documentNumber: String,
        val birthDate: Date,
        val expirationDate: Date,
    ) : NfcScannerSecurityKey

    data class Can(val cardAccessNumber: String) : NfcScannerSecurityKey
}

data class NfcScannerConfig(
    val securityKey: NfcScannerSecurityKey,
)
