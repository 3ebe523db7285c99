package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

/**
 * Wraps a [BigDecimal] in a class marked [@Immutable][Immutable] so Compose treats it as stable.
 */
@Immutable
data class BigDecimalWrapper(val value: BigDecimal?)
