package com.ixsafen.api.client.data

/**
 * The side of a document in a capture.
 */
enum class DocSide {
    FRONT,
    BACK,
}
