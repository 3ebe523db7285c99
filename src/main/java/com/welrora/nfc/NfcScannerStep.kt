/*
 * Progress stages a chip scan reports through the callback's onStep.
 */
package com.welrora.nfc

enum class NfcScannerStep {
    LOOKING_FOR_DOCUMENT,
    DOCUMENT_FOUND,
    READING,
}
