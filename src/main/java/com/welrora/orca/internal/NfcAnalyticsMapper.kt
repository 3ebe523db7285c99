/*
 * Builds a single-entry analytics attribute map holding the NFC config's document type name.
 */
package com.welrora.orca.internal

import com.welrora.orca.nfc.NfcConfig

internal fun NfcConfig.toDocumentTypeMap() =
    mapOf("document_type" to documentType.name)
