/*
 * Wraps one nullable BigDecimal holding a contract value.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import java.math.BigDecimal

data class ContractValue(
    val contractValue: BigDecimal?,
)
