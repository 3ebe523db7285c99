/*
 * Exception raised around volume retrieval; its message may be null.
 */
package com.pelvonex.trading.orderconfirmation.domain.exception.model

class GetVolumeException(
    message: String?
) : Exception(message)
