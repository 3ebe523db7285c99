/*
 * Builds a DocumentCaptureStep from a document type and an optional issuing country. The
 * companion's factories choose the type. Every factory except forPassport returns the subclass
 * that adds withCountry, which fills the protected countryCode before build reads it.
 */
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.DocumentCaptureStep
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * Builds the document capture step for one document type. A passport carries its issuing country
 * itself; every other type can be given one with withCountry.
 */
open class DocumentCaptureStepBuilder internal constructor(private val documentType: DocumentType) {
    /**
     * Stays null until withCountry sets it. The passport builder has no such setter, so the step
     * it builds carries a null country.
     */
    protected var countryCode: CountryCode? = null

    /**
     * Each call makes a new step from the current country, with the default FRONT side and a null
     * format.
     */
    fun build(): FlowStep = DocumentCaptureStep(documentType, countryCode)

    companion object {
        @JvmStatic
        fun forPassport() = DocumentCaptureStepBuilder(DocumentType.PASSPORT)

        @JvmStatic
        fun forDrivingLicence() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.DRIVING_LICENCE)

        @JvmStatic
        fun forNationalIdentity() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.NATIONAL_IDENTITY_CARD)

        @JvmStatic
        fun forResidencePermit() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.RESIDENCE_PERMIT)

        @JvmStatic
        fun forVisa() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.VISA)

        @JvmStatic
        fun forWorkPermit() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.WORK_PERMIT)

        @JvmStatic
        fun forGenericDocument() = DocumentCaptureWithCountryCodeScreenStepBuilder(DocumentType.GENERIC)
    }
}
