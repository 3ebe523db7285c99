package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * A document step whose issuing country can be set up front.
 */
class DocumentCaptureWithCountryCodeScreenStepBuilder internal constructor(documentType: DocumentType) :
    DocumentCaptureStepBuilder(documentType) {

    fun withCountry(countryCode: CountryCode) = apply { this.countryCode = countryCode }
}
