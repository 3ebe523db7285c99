/*
 * Draws a single DividendRow sample, with both dates and the per-share value passed as plain
 * strings rather than date or number types.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.runtime.Composable

internal val dividendRowContent = @Composable {
        DividendRow(
            exDate = "09.10.2025",
            payDate = "27.12.2025",
            valuePerShare = "128.56"
        )
    }
