package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

// Width of the leading badge column; wider when the row holds exactly two values.
public fun Modifier.firstRowWidth(columnCount: Int): Modifier = composed {
    // Any count other than 3, including 2 or 4, gets 56 dp.
    then(
        width(
            if (columnCount == 3) {
                96.dp
            } else {
                56.dp
            }
        )
    )
}
