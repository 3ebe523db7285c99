/*
 * An exception that carries only a message, used when an SMS fails to send.
 */
package com.pelvonex.withdrawals.domain.exception

class FailedToSendSmsException(message: String) : Exception(message)
