package com.pelvonex.backend.ipax.service.flow

/**
 * Name of an extra field that a gRPC call adds to its log entries.
 */
typealias LogKey = String
