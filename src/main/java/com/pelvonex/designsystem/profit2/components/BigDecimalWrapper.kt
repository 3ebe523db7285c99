/*
 * Holds a nullable BigDecimal in a data class marked @Immutable, so Compose treats it as stable.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class BigDecimalWrapper(val value: BigDecimal?)
