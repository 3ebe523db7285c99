/*
 * Lays out the account type choice as a full-screen column: a top bar with back, a centred title,
 * then both buttons pushed to the bottom. Every tap goes to onEvent as an
 * AccountTypeSelectionEvent. The screen has no state, so the handler decides what happens next.
 * Test tags name the title and both buttons for UI tests.
 */
package com.pelvonex.registration.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The choice between a real and a demo account; each button reports its event.
 */
@Composable
internal fun AccountSelectionScreen(
    onEvent: (AccountTypeSelectionEvent) -> Unit,
) {
    val dimens = AppTheme.dimens
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.tokensNew.surface.background)) {
        // Back is only reported as OnBackClick; the screen does not navigate by itself.
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = { onEvent(AccountTypeSelectionEvent.OnBackClick) })
        )
        Text(
            text = lokaliseString(R.string.account_type_selection_title),
            modifier = Modifier.fillMaxWidth().padding(dimens.screenPadding).testTag("AccountTypeSelectionTitle"),
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.header,
        )
        // Weight 1 takes all the leftover height, which pushes both buttons to the bottom on any
        // screen size.
        Spacer(modifier = Modifier.weight(1f))
        // Real account is the primary choice. Its bottom padding, bottomPadding, is the gap to the
        // demo button below it.
        ButtonNew(
            text = lokaliseString(R.string.account_type_selection_real),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onEvent(AccountTypeSelectionEvent.OnRealAccountClick) },
            modifier = Modifier.fillMaxWidth()
                .padding(start = dimens.screenPadding, end = dimens.screenPadding, bottom = dimens.bottomPadding)
                .testTag("RealAccountButton"),
        )
        // The demo button ends the column, so its bottom padding uses screenPadding as the edge
        // margin.
        ButtonNew(
            text = lokaliseString(R.string.account_type_selection_demo),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.L,
            onClick = { onEvent(AccountTypeSelectionEvent.OnDemoAccountClick) },
            modifier = Modifier.fillMaxWidth()
                .padding(start = dimens.screenPadding, end = dimens.screenPadding, bottom = dimens.screenPadding)
                .testTag("DemoAccountButton"),
        )
    }
}
