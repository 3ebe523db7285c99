package com.welrora.nfc

/**
 * The protocol that [NfcScanner] is using
 */
interface NfcScannerDataSource {
    /**
     * Read in onCreate when the component is built, so it must be available by then.
     */
    val config: NfcScannerConfig
}
