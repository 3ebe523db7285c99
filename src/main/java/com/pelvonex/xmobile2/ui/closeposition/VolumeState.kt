package com.pelvonex.xmobile2.ui.closeposition

import java.math.BigDecimal

/**
 * Volume value with an Int title, a validity flag and increase/decrease flags.
 */
data class VolumeState(
    val title: Int,
    val valid: Boolean,
    val value: BigDecimal,
    val isIncreaseAvailable: Boolean,
    val isDecreaseAvailable: Boolean
)
