/*
 * Exception for an invalid open position, with a fixed message and NotReporting.
 */
package com.pelvonex.trading.orderconfirmation.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

class InvalidOpenPositionException : Exception("The open position is invalid"), NotReporting
