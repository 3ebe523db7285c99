/*
 * Exception with a default message, logged by the market-order flow for missing volume.
 */
package com.pelvonex.trading.cfd.domain.usecase.legacy.exception

data class InvalidVolumeException(
    override val message: String = "Volume must not be null"
) : Exception(message)
