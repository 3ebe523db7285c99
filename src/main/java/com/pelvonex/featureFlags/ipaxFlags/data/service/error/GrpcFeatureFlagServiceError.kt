/*
 * Internal exception that carries only a caller-supplied message.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.service.error

internal class GrpcFeatureFlagServiceError(message: String) : Exception(message)
