package com.ixsafen.android.sdk.capture

/**
 * The kinds of identity document the SDK can capture. UNKNOWN is any type the backend names that
 * this list lacks.
 */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT,
    VISA,
    WORK_PERMIT,
    GENERIC,
    UNKNOWN,
}
