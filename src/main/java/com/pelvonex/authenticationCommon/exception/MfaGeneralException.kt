/*
 * Plain Exception subclass; omitting the message leaves it empty.
 */
package com.pelvonex.authenticationCommon.exception

class MfaGeneralException(message: String = "") : Exception(message)
