/*
 * Maps the document type strings in serialized data to enum constants, matching each by its
 * SerialName value.
 */
package com.pelvonex.ixsafen.data.service.response.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IxsafenDocumentType {
    @SerialName("passport")
    PASSPORT,

    @SerialName("driving_licence")
    DRIVING_LICENCE,

    /**
     * The wire value national_id differs from the constant name, so decoding matches only the
     * SerialName string.
     */
    @SerialName("national_id")
    NATIONAL_IDENTITY_CARD,

    @SerialName("residence_permit")
    RESIDENCE_PERMIT,

    @SerialName("visa")
    VISA,

    @SerialName("work_permit")
    WORK_PERMIT,

    @SerialName("generic")
    GENERIC
}
