/*
 * Unchecked error that the client facade emits when an Intercom callback fails, carrying the SDK's
 * message.
 */
package com.pelvonex.intercom.domain.exception

class IntercomActionException(message: String) : RuntimeException(message)
