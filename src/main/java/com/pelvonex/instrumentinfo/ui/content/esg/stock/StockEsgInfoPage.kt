/*
 * Renders a stock's ESG details as a lazy list that ends in a disclaimer footer. StockEsgInfoPage
 * adds a divider header, then one RiskBarSection for each non-null rating in stockState, in a
 * fixed order: sustainability, controversy level, risk category. Each section spans the full width
 * and gets the shared start and end padding from itemPadding. The light and dark preview renders
 * StockEsgInfoContentLambda instead.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.stock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.ui.components.EsgFooter
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.instrumentinfo.ui.content.esg.RiskBarSection
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
@PreviewLightDark
private fun InstrumentInfoStockEsgPagePreview() {
    AppThemePreview {
        StockEsgInfoContentLambda()
    }
}

@Composable
fun StockEsgInfoPage(onRiskDisclaimerClick: () -> Unit, stockState: EsgInfoState.Content.Stock) {
    // The footer receives the disclaimer date and forwards clicks to onRiskDisclaimerClick.
    LazyColumnWithFooter(footerContent = { EsgFooter(stockState.disclaimerDate, onRiskDisclaimerClick) }) {
        item(key = "PageHeader") {
            Divider()
        }

        // A null rating drops its whole item. The fixed keys mean each section appears at most
        // once and keeps its identity when others appear or disappear.
        stockState.sustainabilityRating?.let {
            item(key = "SustainabilitySection") {
                // Only this section passes false as the third argument; the other two leave that
                // parameter at its default.
                RiskBarSection(
                    lokaliseString(R.string.esg_sustainability),
                    it,
                    false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spacing)
                        .itemPadding()
                )
            }
        }
        stockState.controversyLevel?.let {
            item(key = "ControversyLevelSection") {
                RiskBarSection(
                    lokaliseString(R.string.esg_controversy_level),
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spacing)
                        .itemPadding()
                )
            }
        }
        // This section has no bottom spacing, unlike the two above it.
        stockState.riskCategory?.let {
            item(key = "EsgRiskCategorySection") {
                RiskBarSection(
                    lokaliseString(R.string.esg_risk_category),
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .itemPadding()
                )
            }
        }
    }
}

// Start and end spacing shared by every section of the page.
@Composable
internal fun Modifier.itemPadding(): Modifier {
    // then appends the padding after the caller's chain, so a bottom padding set earlier is
    // combined with this start and end padding.
    return this.then(
        Modifier.padding(start = AppTheme.dimens.spacing, end = AppTheme.dimens.spacing)
    )
}
