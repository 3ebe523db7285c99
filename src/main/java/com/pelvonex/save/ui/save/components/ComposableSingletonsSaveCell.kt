package com.pelvonex.save.ui.save.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.save.R
import com.pelvonex.save.ui.common.toReturnValue
import java.math.BigDecimal

// File: com/pelvonex/save/ui/save/components/ComposableSingletonsSaveCell.kt
val cellLambda: @Composable () -> Unit = {
        SaveCell(
            name = "Bonds",
            icon = unwrapResId(R.drawable.saveDrawable),
            value = ReturnValue.Default("-10.12"),
            valueTitle = "Bond value",
            profit = BigDecimal("-0.12").toReturnValue(),
            profitTitle = "Profit/Loss",
            onClick = {},
            expectedProfit = BigDecimal("10.08").toReturnValue(),
            expectedProfitTitle = "Expected profit",
        )
    }
