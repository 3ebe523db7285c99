/*
 * Shows an error state centred on a full-size area, with an optional loader drawn over it. The
 * caller supplies the error content, a loading flag and a callback that receives the error's
 * action type when its one button is pressed.
 */
package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.utils.text.simple

/**
 * The error with its one action; while the action's reload runs, a loader shows over it, the same
 * lambda instance being reused on every composition.
 */
@Composable
internal fun CashStocksSummaryErrorView(
    error: CashStocksSummaryViewState.Error,
    onActionClick: (CashStocksSummaryErrorActionType) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Only the outer Box gets the caller's modifier; StateItem gets its own horizontal
        // padding. Its button passes error.actionType to onActionClick, so the caller decides what
        // the press does.
        StateItem(
            title = error.title,
            description = error.subtitle.simple(),
            graphicType = StateItem.GraphicType.Image(error.image),
            firstButton = StateItem.Button(error.action, ButtonNew.Style.PRIMARY, { onActionClick(error.actionType) }),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
        )
        // Box stacks children in order, so the loader draws over StateItem, which stays composed
        // and visible underneath.
        AnimatedVisibility(visible = isLoading) {
            Loader()
        }
    }
}
