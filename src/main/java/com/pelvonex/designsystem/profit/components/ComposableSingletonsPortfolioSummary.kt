/*
 * Holds one composable lambda that renders a single full-width PortfolioSummary. It is given a
 * positive ReturnValue with a very long digit string, a currency code, and from and to labels
 * passed as preformatted strings.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsPortfolioSummary {
  val `lambda-1`: @Composable () -> Unit = {
    PortfolioSummary(
        viewState = PortfolioSummaryViewState(
            title = "Profit: ",
            value = ReturnValue.Positive("1 123 123 123 123 123.89"),
            currency = "PLN",
            fromDate = "From: 15.12.2018",
            toDate = "To: 03.01.2019"
        ),
        modifier =
        Modifier.fillMaxWidth()
    )
  }
}
