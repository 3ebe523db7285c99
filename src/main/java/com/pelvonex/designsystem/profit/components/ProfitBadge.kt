/*
 * Maps a ProfitBadgeViewState onto BadgeNew, translating each ProfitBadgeType into the
 * BadgeNew.Style of the same name.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

/**
 * A badge whose colours tell a profit, a loss or a neutral value apart.
 */
@Composable
fun ProfitBadge(
    viewState: ProfitBadgeViewState,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the enum, so a new ProfitBadgeType constant will not compile
    // until it is given a style.
    BadgeNew(
        text = viewState.text,
        style = when (viewState.type) {
            ProfitBadgeType.PROFIT -> BadgeNew.Style.PROFIT
            ProfitBadgeType.LOSS -> BadgeNew.Style.LOSS
            ProfitBadgeType.DEFAULT -> BadgeNew.Style.DEFAULT
        },
        modifier = modifier,
    )
}

@Immutable
data class ProfitBadgeViewState(
    val text: String,
    val type: ProfitBadgeType,
)

/**
 * The declaration order is PROFIT, DEFAULT, LOSS, and any use of ordinals follows that order.
 */
enum class ProfitBadgeType { PROFIT, DEFAULT, LOSS }
