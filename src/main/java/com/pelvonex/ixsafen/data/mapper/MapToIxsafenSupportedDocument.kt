/*
 * Converts a backend document entry into the domain model and translates its type into the capture
 * SDK's DocumentType.
 */
package com.pelvonex.ixsafen.data.mapper

import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.ixsafen.data.service.response.documents.IxsafenDocument
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument
import javax.inject.Inject

class MapToIxsafenSupportedDocument @Inject constructor() {
    fun toSupportedDocument(ixsafenDocument: IxsafenDocument): IxsafenSupportedDocument {
        return IxsafenSupportedDocument(
            name = ixsafenDocument.name,
            type = DocumentType.entries.find {
                // Matches by enum constant name, so a type with no same-named DocumentType falls
                // back to UNKNOWN rather than failing.
                it.name == ixsafenDocument.ixsafenDocumentType.name
            }
                ?: DocumentType.UNKNOWN,
            countryCode = ixsafenDocument.countryCodeAlpha2
        )
    }
}
