/*
 * An exception that holds only a message; no cause can be attached.
 */
package com.pelvonex.authentication.data.error

class ResendOTPCodeException(message: String) : Exception(message)
