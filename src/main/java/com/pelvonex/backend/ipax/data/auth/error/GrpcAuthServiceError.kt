/*
 * Exception type under which auth service error messages are logged.
 */
package com.pelvonex.backend.ipax.data.auth.error

class GrpcAuthServiceError(message: String) : Exception(message)
