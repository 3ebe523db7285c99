/*
 * Exception for an empty orders list, with an overridable message and the NotReporting marker.
 */
package com.pelvonex.trading.orderconfirmation.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

data class EmptyOrdersException(
    override val message: String = "Orders list is empty"
) : Exception(message), NotReporting
