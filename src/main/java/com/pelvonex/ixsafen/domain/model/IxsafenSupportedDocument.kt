/*
 * Selectable document: display name, capture document type, optional country code.
 */
package com.pelvonex.ixsafen.domain.model

import com.ixsafen.android.sdk.capture.DocumentType

data class IxsafenSupportedDocument(
	val name: String,
	val type: DocumentType,
	val countryCode: String?
)
