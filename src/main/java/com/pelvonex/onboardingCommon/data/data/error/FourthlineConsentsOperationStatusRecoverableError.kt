/*
 * Message-only Exception subclass; no cause or status is attached here.
 */
package com.pelvonex.onboardingCommon.data.data.error

class FourthlineConsentsOperationStatusRecoverableError(message: String) : Exception(message)
