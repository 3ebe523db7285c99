/*
 * Groups the volume parameters for market and pending orders with a quantity value.
 */
package com.pelvonex.instruments.domain.base.model.instrument

import java.math.BigDecimal

data class LotsSettings(
        val marketVolumeParameters: VolumeParameters,
        val pendingVolumeParameters: VolumeParameters,
        val quantity: BigDecimal
)
