package com.ixsafen.android.sdk.capture

/**
 * The physical form of a document: a card, or a booklet folded open.
 */
enum class DocumentFormat {
    CARD,
    FOLDED,
}
