/*
 * Plain Exception subclass carrying only a message, with no cause attached.
 */
package com.pelvonex.onboardingCommon.data.data.error

class FourthlineCommonBusinessError(message: String) : Exception(message)
