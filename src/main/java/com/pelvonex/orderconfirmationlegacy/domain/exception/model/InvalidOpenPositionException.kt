/*
 * Fixed-message exception, marked NotReporting; the position lookups below throw it.
 */
package com.pelvonex.orderconfirmationlegacy.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

class InvalidOpenPositionException :
        Exception("The open position is invalid"),
        NotReporting
