/*
 * Exception with a fixed message, built without arguments by the thrower.
 */
package com.pelvonex.instrumentinfo.data.exception

class PremiumNotSupportedException : Exception("Premium is not supported")
