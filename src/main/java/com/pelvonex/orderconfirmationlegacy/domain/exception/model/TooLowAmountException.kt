/*
 * Fixed-message exception for a too-low investment amount, marked NotReporting.
 */
package com.pelvonex.orderconfirmationlegacy.domain.exception.model

import com.pelvonex.monitoring.logger.NotReporting

class TooLowAmountException :
        Exception("The given investment amount is too low"),
        NotReporting
