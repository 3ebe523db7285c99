package com.welrora.orca.nfc

/**
 * MrtdNfcDocumentType represents the type of a document suitable to the MRTD NFC Workflow.
 *
 */
enum class MrtdNfcDocumentType {
    /** A passport document. */
    PASSPORT,

    /** An ID card document. */
    ID_CARD,

    /** A residence permit document. */
    RESIDENCE_PERMIT,
}
