package com.ixsafen.android.sdk.capture.document

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.DocumentType

/**
 * Knows which documents have two sides to capture.
 */
class DocumentConfigurationManager @Inject constructor() {

    /**
     * A passport and a visa are captured on one side, cards on both. A generic document has a back
     * side when it has more than one page; with its pages unknown, both sides are captured.
     */
    fun backSideCaptureNeeded(documentType: DocumentType, genericDocPages: Int?): Boolean = when (documentType) {
        DocumentType.PASSPORT, DocumentType.VISA -> false
        DocumentType.GENERIC -> (genericDocPages ?: 2) > 1
        else -> true
    }
}
