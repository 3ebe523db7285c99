package com.pelvonex.designsystem.profit.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew

/**
 * The text colour of a value: primary for Default, and the theme's negative, positive and warning
 * colours for the others.
 */
val ReturnValue.color: Color
    @Composable
    get() = when (this) {
        is ReturnValue.Default -> AppTheme.tokens.textPrimary
        is ReturnValue.Negative -> AppTheme.tokens.textNegative
        is ReturnValue.Positive -> AppTheme.tokens.textPositive
        is ReturnValue.Warning -> AppTheme.tokens.textWarning
    }

/**
 * The ValueTextNew type that colours a value the same way: Positive as profit, Negative as loss.
 */
fun ReturnValue.toValueTextNewType(): ValueTextNew.Type = when (this) {
    is ReturnValue.Default -> ValueTextNew.Type.DEFAULT
    is ReturnValue.Negative -> ValueTextNew.Type.LOSS
    is ReturnValue.Positive -> ValueTextNew.Type.PROFIT
    is ReturnValue.Warning -> ValueTextNew.Type.WARNING
}
