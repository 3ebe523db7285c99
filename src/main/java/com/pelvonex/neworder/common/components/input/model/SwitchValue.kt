/*
 * Has two cases: a bare Secondary marker, or Replace carrying a nullable BigDecimal.
 */
package com.pelvonex.neworder.common.components.input.model

import java.math.BigDecimal

sealed interface SwitchValue {

    data object Secondary : SwitchValue

    data class Replace(val value: BigDecimal?) : SwitchValue
}
