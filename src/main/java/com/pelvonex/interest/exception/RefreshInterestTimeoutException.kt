/*
 * A TimeoutException subtype with no message, so callers can tell it apart by its type.
 */
package com.pelvonex.interest.exception

import java.util.concurrent.TimeoutException

internal class RefreshInterestTimeoutException : TimeoutException()
