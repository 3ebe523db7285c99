/*
 * Turns a position value into a table row during composition, pairing its value text with a
 * localized label.
 */
package com.pelvonex.portfolio.common.ui.model

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun PositionValue.toTableDetails(): Table.Details {
    // The when needs no else branch because PositionValue is sealed, so a new subtype breaks
    // compilation here.
    val labelValue = when (this) {
        is PositionValue.Cfd -> lokaliseString(R.string.c20)
        is PositionValue.Cash -> lokaliseString(R.string.d20)
    }

    return Table.Details(
        text = ReturnValue.Default(value),
        label = labelValue
    )
}
