/*
 * Renders the order ticket from an IkeTicketViewState. When isError is set it shows an error view
 * whose reload calls onReload. Otherwise it crossfades over 200 ms between a loading skeleton,
 * shown while viewState is null, and the market tab. A launched effect clears focus on each
 * keyboard-hide event.
 */
package com.pelvonex.neworder.cash.ike.ticket

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.neworder.cash.ui.skeleton.CashTicketSkeleton
import com.pelvonex.neworder.cash.ui.ticket.MarketTab
import com.pelvonex.neworder.cash.ui.ticket.MarketTabInteractions
import com.pelvonex.neworder.common.components.ticket.error.TicketError
import com.pelvonex.neworder.common.components.ticket.keyboard.hideKeyboardEventFlowable

@Composable
internal fun IkeTicket(
    ikeTicketViewState: IkeTicketViewState,
    interactions: MarketTabInteractions,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardState = rememberKeyboardState()
    val focusManager = LocalFocusManager.current
    // Clear focus whenever the keyboard gets hidden
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the composable enters composition and is
        // cancelled when it leaves.
        hideKeyboardEventFlowable(keyboardState).collect {
            focusManager.clearFocus()
        }
    }

    // The error check comes first, so the error view wins even when viewState is already present.
    if (ikeTicketViewState.isError) {
        TicketError(onReload = onReload)
    } else {
        // The target is only the null check, so the fade runs when loading starts or ends, not on
        // each viewState change; the modifier reaches only MarketTab.
        Crossfade(
            targetState = ikeTicketViewState.viewState == null,
            label = "IkeTicketCrossfade",
            animationSpec = tween(durationMillis = 200),
        ) { isLoading ->
            if (isLoading) CashTicketSkeleton()
            else MarketTab(
                marketViewState = ikeTicketViewState.viewState,
                modifier = modifier.padding(top = AppTheme.dimens.contentTopPadding),
                marketTabInteractions = interactions,
            )
        }
    }
}
