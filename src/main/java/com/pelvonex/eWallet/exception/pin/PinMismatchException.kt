/*
 * Exception with no message, signalling that entered PIN values differ.
 */
package com.pelvonex.eWallet.exception.pin

internal class PinMismatchException : Exception()
