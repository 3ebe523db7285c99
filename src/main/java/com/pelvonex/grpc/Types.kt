package com.pelvonex.grpc

import io.grpc.Metadata

/**
 * Copies metadata entries into headers, in the order keys() returns them.
 */
fun Metadata.toHeaders(): List<Header> {
    return mutableListOf<Header>().apply {
        keys().forEach { keyId ->
            // Keys that cannot be read as ASCII headers are skipped
            try {
                val key = Metadata.Key.of(keyId, Metadata.ASCII_STRING_MARSHALLER)
                // A missing value becomes the text "null"; a repeated key keeps only its last
                // value.
                Header(key = keyId, value = "${get(key)}")
            } catch (e: Exception) {
                null
            }?.let {
                add(it)
            }
        }
    }

}
