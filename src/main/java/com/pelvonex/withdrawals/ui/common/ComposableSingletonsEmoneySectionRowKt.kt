/*
 * Stacks three EmoneySectionRow samples in one Column. Every row has a text leading part with a
 * click handler that does nothing, and the trailing parts differ: plain text, bold text and a star
 * rating. Each row's trailing value is wrapped as ReturnValue.Default or given as a rating count,
 * so these rows cover both trailing kinds.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsEmoneySectionRowKt {

    @JvmField
    var lambda1: @Composable () -> Unit = {
        Column {
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    value = "Maturity date",
                    onClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Text(
                    value = ReturnValue.Default("24 June 2023"),
                    isBold = false
                )
            )
            // This row is built like the first one, except that isBold is true.
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    value = "Yield to Maturity",
                    onClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Text(
                    value = ReturnValue.Default("9.40%"),
                    isBold = true
                )
            )
            // The trailing part here is a Rating with starsNumber 4 and type STARS instead of
            // text.
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    value = "Rating by S&P Global",
                    onClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Rating(
                    starsNumber = 4,
                    type = RatingType.STARS
                )
            )
        }
    }

}
