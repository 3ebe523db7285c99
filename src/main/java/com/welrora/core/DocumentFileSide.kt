package com.welrora.core

/**
 * The side of a document a capture shows; names match the recognition data's side strings in
 * upper case.
 */
enum class DocumentFileSide {
    FRONT,
    BACK,
}
