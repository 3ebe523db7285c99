/*
 * Draws the manage-funds screen: a scaffold with a close button in its top bar, and a column
 * holding a title and the Deposit actions. The page keeps no state of its own. Every tap,
 * including close, is wrapped as a ManageFundsEvent and passed up through the single onNewEvent
 * callback, which the preview replaces with a no-op.
 */
package com.pelvonex.payments.ui.manageFunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.closeElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.payments.ui.common.components.Deposit
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R

/**
 * Takes the scaffold's padding so the content sits below the top bar.
 */
@Composable
private fun Content(onNewEvent: (ManageFundsEvent) -> Unit, paddingValues: PaddingValues) {
    // Applies the scaffold padding, then marks those insets as consumed, so imePadding adds only
    // the keyboard height beyond them instead of counting the same space twice.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .imePadding(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title gets its own horizontal and extra top padding, since the column itself has no
        // horizontal padding.
        Text(
            text = lokaliseString(R.string.gy),
            modifier =
                Modifier
                    .padding(horizontal = AppTheme.dimens.spacing)
                    .padding(top = AppTheme.dimens.spacingLarge),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.title,
        )

        // Each of the three Deposit callbacks maps to exactly one event.
        Deposit(
            onDepositClick = { onNewEvent(ManageFundsEvent.OnDepositMoneyClick) },
            onTransferClick = { onNewEvent(ManageFundsEvent.OnOwnTransferClick) },
            onWithdrawClick = { onNewEvent(ManageFundsEvent.OnWithdrawMoneyClick) },
        )
    }
}

@Composable
fun ManageFundsPage(onNewEvent: (ManageFundsEvent) -> Unit) {
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = closeElements(
                    closeAction = { onNewEvent(ManageFundsEvent.OnBackClick) },
                ),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues: PaddingValues ->
        Content(onNewEvent, paddingValues)
    }
}

@Preview(showBackground = true)
@Composable
private fun ManageFundsPagePreview() = AppThemePreview {
    ManageFundsPage(onNewEvent = {})
}
