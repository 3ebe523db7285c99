package com.welrora.nfc

import androidx.annotation.RestrictTo
import com.welrora.core.DocumentType

/**
 * Extra nfc scan settings
 * NOT for public use
 * @property documentType the type of document
 * @property issueCountry the issuing country
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ExtraNfcScannerConfig(

    val documentType: DocumentType,
    val issueCountry: String?

)
