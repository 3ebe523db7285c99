/*
 * Lists the failure kinds passed to NfcScannerCallback.onError.
 */
package com.welrora.nfc

enum class NfcScannerError {

    CONNECTION_LOST,
    AUTHENTICATION_FAILED,
    UNKNOWN,
    NFC_NOT_ENABLED,
    NFC_NOT_SUPPORTED

}
