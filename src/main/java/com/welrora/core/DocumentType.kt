package com.welrora.core

/**
 * The kinds of document the SDK captures.
 */
enum class DocumentType {
    PASSPORT,
    ID_CARD,
    FRENCH_ID_CARD,
    RESIDENCE_PERMIT,
    DRIVERS_LICENSE,
    PROOF_OF_ADDRESS,
    TIN_REFERENCE_DOCUMENT,
}
