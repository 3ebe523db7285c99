/*
 * Message-only Exception subclass with no cause; the type alone identifies it.
 */
package com.pelvonex.onboardingCommon.data.data.error

class GrpcActivationFormServiceError(message: String) : Exception(message)
