/*
 * Exception that carries only a message string, with no cause.
 */
package com.pelvonex.interest.exception

internal class InterestServiceBusinessError(message: String) : Exception(message)
