/*
 * Draws a separator above one full-width summary row inside a Column. The row's first value is a
 * fixed localized string, and its second value and label come from FreeFundsState. The caller's
 * modifier applies only to the outer Column, while the row builds its own background, padding and
 * test tag.
 */
package com.pelvonex.portfolio.ui.common.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun FreeFunds(
    state: FreeFundsState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tags on the separator and on the row let UI tests find each part on its own.
        SeparatorNew(modifier = Modifier.testTag("PortfolioFreeFundsSeparator"))

        // The state's value becomes secondValue and its currency becomes label, so the preview
        // state below gives the row "4 000.00" and "PLN".
        SummaryRow(
            viewState = SummaryRowViewState(
                value = lokaliseString(R.string.H00),
                secondValue = state.value,
                label = state.currency,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.tokens.background)
                .padding(
                    horizontal = AppTheme.dimens.spacing,
                    vertical = AppTheme.dimens.verticalSpacing,
                )
                .testTag("PortfolioFreeFundsSummaryRow"),
        )
    }
}

@Preview
@Composable
private fun FreeFundsPreview() {
    AppThemePreview {
        FreeFunds(state = FreeFundsState(value = "4 000.00", currency = "PLN"))
    }
}
