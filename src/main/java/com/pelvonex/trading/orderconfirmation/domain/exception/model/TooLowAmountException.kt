/*
 * Exception for an investment amount below the minimum, marked NotReporting.
 */
package com.pelvonex.trading.orderconfirmation.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

class TooLowAmountException : Exception("The given investment amount is too low"), NotReporting
