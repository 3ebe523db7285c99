package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

private class MoneyInputPreviewSetAmountLambda(
    private val state: MutableState<BigDecimal?>,
) : (BigDecimal?) -> Unit {
    /**
     * Every amount, including null, is written to the preview state.
     */
    override fun invoke(amount: BigDecimal?) {
        state.value = amount
    }
}
