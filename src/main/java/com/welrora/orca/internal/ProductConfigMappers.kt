package com.welrora.orca.internal

import com.welrora.orca.document.DocumentConfig
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.nfc.NfcConfig

/**
 * The parameters a KYC config adds to the product_started event: the flows it runs.
 */
internal object KycConfigMapper {
    fun toMap(config: KycConfig): Map<String, Any?> =
        mapOf("flows" to config.flows.map { it::class.simpleName })
}

/**
 * The parameters a document config adds: the document type and the number of countries offered.
 */
internal object DocumentConfigMapper {
    fun toMap(config: DocumentConfig): Map<String, Any?> =
        mapOf("document_type" to config.type.name, "countries" to config.supportedCountries.size)
}

/**
 * The parameter an NFC config adds: the type of the document to read.
 */
internal object NfcAnalyticsMapper {
    fun toDocumentTypeMap(config: NfcConfig): Map<String, Any?> =
        mapOf("document_type" to config.documentType.name)
}
