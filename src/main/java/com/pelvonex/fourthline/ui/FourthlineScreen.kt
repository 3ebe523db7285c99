/*
 * Renders a full-size, centered column with a title and three large primary buttons, each of which
 * reports its own FourthlineEvent through onEvent. The screen decides nothing itself: which flow
 * starts is left to the onEvent handler, and FourthlineViewModel.onNewEvent maps each of these
 * events to a LaunchFourthline effect.
 */
package com.pelvonex.fourthline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun FourthlineScreen(
    state: FourthlineState,
    onEvent: (event: FourthlineEvent) -> Unit
) {
    // Filling the screen and centering both ways keeps the title and buttons grouped in the
    // middle, inset by the theme's content padding.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("[Fourthline PoC]")
        // Gaps reuse the content padding dimension, so the spacing between items matches the outer
        // inset.
        Spacer(Modifier.height(AppTheme.dimens.contentPadding))
        // Each button sends exactly one event, and the order here is the order the user sees.
        ButtonNew(
            text = "[Identity Verification]",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = {
                onEvent(FourthlineEvent.IdentityVerificationClick)
            },
        )
        Spacer(Modifier.height(AppTheme.dimens.contentPadding))
        ButtonNew(
            text = "[Qualified Electronic Signature]",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = {
                onEvent(FourthlineEvent.QualifiedElectronicSignatureClick)
            },
        )
        Spacer(Modifier.height(AppTheme.dimens.contentPadding))
        ButtonNew(
            text = "[Bank Account Verification]",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = {
                onEvent(FourthlineEvent.BankAccountVerificationClick)
            },
        )
    }
}

/**
 * The preview uses a default state and a no-op handler, so clicks have no effect.
 */
@Composable
@Preview
private fun FourthlineScreenPreview() {
    AppThemePreview {
        FourthlineScreen(
            state = FourthlineState(),
            onEvent = { },
        )
    }
}
