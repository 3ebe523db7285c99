/*
 * Plain exception whose message, possibly null, comes from the caller.
 */
package com.pelvonex.orderconfirmationlegacy.domain.exception.model

class GetVolumeException(message: String?) : Exception(message)
