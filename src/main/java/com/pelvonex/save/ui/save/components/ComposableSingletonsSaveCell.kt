package com.pelvonex.save.ui.save.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.save.R
import com.pelvonex.save.ui.common.toReturnValue
import java.math.BigDecimal

// File: com/pelvonex/save/ui/save/components/ComposableSingletonsSaveCell.kt
val cellLambda: @Composable () -> Unit = {
        saveCell(
            title = "Bonds",
            icon = R.drawable.saveDrawable,
            left = ReturnValue.Default("-10.12"),
            leftLabel = "Bond value",
            right = BigDecimal("-0.12").toReturnValue(),
            rightLabel = "Profit/Loss",
            onClick = {},
            middle = BigDecimal("10.08").toReturnValue(),
            middleLabel = "Expected profit",
        )
    }
