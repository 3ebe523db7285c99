/*
 * Pairs a position id with the volume of that position to close.
 */
package com.pelvonex.trading.legacy.data

import java.math.BigDecimal

data class VolumeToClose(val positionId: String, val volume: BigDecimal)
