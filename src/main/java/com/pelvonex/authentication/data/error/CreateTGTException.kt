/*
 * An exception that holds only a caller-supplied message and has no cause.
 */
package com.pelvonex.authentication.data.error

class CreateTGTException(message: String) : Exception(message)
