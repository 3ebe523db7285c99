/*
 * Message-only Exception subclass; its own type is what sets it apart.
 */
package com.pelvonex.onboardingCommon.data.data.error

class FourthlineConsentsOperationStatusValidationError(message: String) : Exception(message)
