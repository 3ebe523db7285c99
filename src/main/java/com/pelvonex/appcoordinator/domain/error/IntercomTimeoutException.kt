/*
 * Fixed-message exception with no cause, signalling an Intercom timeout.
 */
package com.pelvonex.appcoordinator.domain.error

class IntercomTimeoutException: Exception("Intercom timeout exception")
