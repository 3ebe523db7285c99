package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.runtime.Composable

internal val dividendRowContent = @Composable {
        // Both dates and the price are passed as ready-made strings, so this sample does no
        // formatting.
        DividendRow(
            dateLabel = "09.10.2025",
            nextDateLabel = "27.12.2025",
            dividendPrice = "128.56"
        )
    }
