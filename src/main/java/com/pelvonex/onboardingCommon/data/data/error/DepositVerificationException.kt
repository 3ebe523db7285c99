/*
 * Failed deposit verification error; the status name becomes the cause's message.
 */
package com.pelvonex.onboardingCommon.data.data.error

class DepositVerificationException(status: String, message: String) :  Exception(message, Throwable(status))
