/*
 * Supplies an authority value that a gRPC service config may override.
 */
package com.pelvonex.backend.ipax

interface CustomGrpcServiceConfig {
    val authority: String get() = ""
}
