package com.pelvonex.social.data.service.error

/**
 * A social service error message, logged as a warning.
 */
class GrpcSocialServiceError(message: String) : Exception(message)
