/*
 * Holds the NFC security key and document type; reading either before it is assigned throws.
 */
package com.welrora.orca.nfc

import com.welrora.core.DocumentType
import com.welrora.nfc.NfcScannerSecurityKey
import com.welrora.orca.core.ProductConfig

class NfcConfig : ProductConfig {
    lateinit var securityKey: NfcScannerSecurityKey
        private set

    lateinit var documentType: DocumentType
        private set
}
