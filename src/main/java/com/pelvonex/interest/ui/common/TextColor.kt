package com.pelvonex.interest.ui.common

import androidx.compose.runtime.Composable
import com.pelvonex.bigdecimal.domain.ext.isNonNullNonZero
import com.pelvonex.designsystem.profit.AppTheme
import java.math.BigDecimal

/**
 * Picks the text color depending on whether the amount is non-zero.
 */
@Composable
internal fun amountTextColor(decimal: BigDecimal?) =
    if (decimal.isNonNullNonZero()) {
        // Any non-zero amount gets the highlighted color so it stands out. Zero uses the regular
        // color.
        AppTheme.tokensNew.text.highlighted
    } else {
        AppTheme.tokensNew.text.regular
    }
