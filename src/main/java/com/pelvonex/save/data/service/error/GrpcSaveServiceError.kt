/*
 * Exception type for gRPC save service failures; it carries only a message.
 */
package com.pelvonex.save.data.service.error

internal class GrpcSaveServiceError(message: String) : Exception(message)
