/*
 * Draws a fixed grey placeholder layout shown while Cash Stocks Summary data loads: one full-width
 * header bar, then three segments, each an instrument row followed by four summary rows. Every
 * shape comes from two primitives, a rounded 18.dp-high bar and a round badge, both filled with
 * the theme's skeleton colour. Nothing holds state, and the row counts are fixed rather than taken
 * from data.
 */
package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

/**
 * Preview of the skeleton placeholder displayed while Cash Stocks Summary data is loading.
 */
@Composable
private fun CashStocksSummaryLoadingPreview() {
    CashStocksSummarySkeletonLoader()
}

@Composable
internal fun CashStocksSummarySkeletonLoader(
    modifier: Modifier = Modifier,
) {
    // The 26.dp gap applies between every child emitted here, including each row a segment emits,
    // not just between segments.
    Column(
        modifier = modifier.padding(horizontal = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(26.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LoadingHeaderRow()
        LoadingInstrumentWithSummarySegment()
        LoadingInstrumentWithSummarySegment()
        LoadingInstrumentWithSummarySegment()
    }
}

@Composable
private fun LoadingHeaderRow() {
    // Padding sits before the box's height, so an empty 9.dp strip appears above the 18.dp bar,
    // 27.dp in all.
    LoadingPlaceholderBox(
        Modifier
            .fillMaxWidth()
            .padding(
                top = 9.dp
            ),
    )
}

@Composable
private fun LoadingInstrumentRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
    ) {
        // The vertical padding is added outside circleSize, so the badge plus padding must fit in
        // the 80.dp row.
        LoadingPlaceholderCircle(
            Modifier.padding(
                vertical = AppTheme.dimens.spacing
            ),

            )
        // Start padding comes before width, so the bar itself stays 106.dp with the gap added
        // outside it.
        LoadingPlaceholderBox(
            Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = AppTheme.dimens.spacingSmall
                )
                .width(106.dp),
        )
    }
}

/**
 * Emits its five rows directly into the caller's layout with no container, so the caller's
 * arrangement spaces each row.
 */
@Composable
private fun LoadingInstrumentWithSummarySegment() {
    LoadingInstrumentRow()
    LoadingSummaryRow()
    LoadingSummaryRow()
    LoadingSummaryRow()
    LoadingSummaryRow()
}

@Composable
private fun LoadingPlaceholderBox(
    modifier: Modifier = Modifier
) {
    // Height is fixed here, so callers set only the width.
    Box(
        modifier = modifier
            .height(18.dp)
            .background(
                color = AppTheme.tokens.skeleton,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            ),
    )
}

@Composable
private fun LoadingPlaceholderCircle(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(AppTheme.dimens.circleSize)
            .background(
                color = AppTheme.tokens.skeleton,
                shape = RoundedCornerShape(32.dp),
            ),
    )
}

@Composable
private fun LoadingSummaryRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        LoadingPlaceholderBox(
            Modifier.width(179.dp),
        )
        // The weighted spacer takes the leftover width, pushing the 32.dp bar to the row's right
        // edge.
        Spacer(
            Modifier.weight(
                weight = 1f
            ),
        )
        LoadingPlaceholderBox(
            Modifier.width(32.dp),
        )
    }
}
