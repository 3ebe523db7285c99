package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsEmoneySectionRowKt {

    /**
     * The first two rows differ only in isBolded, and the third uses a Rating trailing instead of
     * text.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Column {
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    text = "Maturity date",
                    onTooltipClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Text(
                    text = ReturnValue.Default("24 June 2023"),
                    isBolded = false
                )
            )
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    text = "Yield to Maturity",
                    onTooltipClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Text(
                    text = ReturnValue.Default("9.40%"),
                    isBolded = true
                )
            )
            // Rating 4 is drawn as stars here because the type is STARS.
            EmoneySectionRow(
                leading = EmoneySectionRowLeading.Text(
                    text = "Rating by S&P Global",
                    onTooltipClick = {}
                ),
                trailing = EmoneySectionRowTrailing.Rating(
                    rating = 4,
                    ratingType = RatingType.STARS
                )
            )
        }
    }

}
