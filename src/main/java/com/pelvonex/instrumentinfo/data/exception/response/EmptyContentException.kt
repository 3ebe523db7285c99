/*
 * Exception with a fixed message and no constructor arguments or extra fields.
 */
package com.pelvonex.instrumentinfo.data.exception.response

class EmptyContentException : Exception("Empty content response")
