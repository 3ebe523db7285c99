/*
 * Renders five SummaryRow samples in a column fixed at 335 dp, spaced by the theme's rowSpacing,
 * so each row's fillMaxWidth resolves to that fixed width. All rows pass "%" as additionalInfo.
 * The first row pairs value 105 with ERROR and the next two use 99 with DEFAULT. The third of
 * these carries a long title that has to fit the same 335 dp width. The last two rows add a
 * SummaryRowExplanationIcon with an empty onClick, once on a DEFAULT row and once on an ERROR row.
 * This places the icon next to both row types.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

@Suppress("Unused")
object ComposableSingletonsSummaryRowKt {
    // Sample content showing summary rows of each type, with and without an explanation icon.
    @JvmField
    val summaryRowLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
            modifier = Modifier.width(335.dp),
            content = {
                SummaryRow(
                    viewState = SummaryRowViewState(
                        title = "Total",
                        value = "105",
                        additionalInfo = "%",
                        type = SummaryRowType.ERROR,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                SummaryRow(
                    viewState = SummaryRowViewState(
                        title = "Total",
                        value = "99",
                        additionalInfo = "%",
                        type = SummaryRowType.DEFAULT,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                SummaryRow(
                    viewState = SummaryRowViewState(
                        title = "Extremely long TITLEEEEEEE",
                        value = "99",
                        additionalInfo = "%",
                        type = SummaryRowType.DEFAULT,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                SummaryRow(
                    viewState = SummaryRowViewState(
                        title = "Title",
                        value = "99",
                        additionalInfo = "%",
                        type = SummaryRowType.DEFAULT,
                        explanationIcon = SummaryRowExplanationIcon(
                            onClick = {},
                        ),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                SummaryRow(
                    viewState = SummaryRowViewState(
                        title = "Title",
                        value = "99",
                        additionalInfo = "%",
                        type = SummaryRowType.ERROR,
                        explanationIcon = SummaryRowExplanationIcon(
                            onClick = {},
                        ),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        )
    }
}
