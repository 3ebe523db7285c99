/*
 * Fixed-message exception for an empty order list, marked NotReporting.
 */
package com.pelvonex.orderconfirmationlegacy.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

class EmptyOrdersException :
        Exception("Orders list is empty"),
        NotReporting
