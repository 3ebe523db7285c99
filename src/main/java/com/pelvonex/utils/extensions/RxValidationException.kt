/*
 * Runtime exception that carries a message and is marked with NotReporting.
 */
package com.pelvonex.utils.extensions

import com.pelvonex.monitoring.logger.NotReporting

class RxValidationException(message: String) : RuntimeException(message), NotReporting
