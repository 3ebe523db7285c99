/*
 * Draws the e-wallet entry screen from an EWalletEntryState. A toolbar with a back button always
 * sits on top. Below it comes a full-size loader while loading, or a reload error on failure. User
 * actions are not handled here; they are sent upward as EWalletEntryEvent values through onEvent.
 */
package com.pelvonex.eWallet.ui.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun EWalletEntryScreen(
    state: EWalletEntryState,
    onEvent: (EWalletEntryEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            title = ToolbarText.createText(text = ""),
            leading = ToolbarLeading.createBackIcon { onEvent(EWalletEntryEvent.Back) },
        )
        // Only Loading and Error draw content. The else branch draws nothing below the toolbar for
        // any other state.
        when (state) {
            EWalletEntryState.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.colors.accent.primary,
                )
            }

            is EWalletEntryState.Error -> {
                // Retry only sends EWalletEntryEvent.Retry; the actual reload is left to whoever
                // handles events.
                EWalletReloadError(onRetryClick = { onEvent(EWalletEntryEvent.Retry) })
            }

            else -> {}
        }
    }
}

/**
 * The preview shows the loading state inside AppThemePreview, with an event handler that does
 * nothing.
 */
@Composable
private fun EWalletScreenPreview() {
    AppThemePreview {
        EWalletEntryScreen(state = EWalletEntryState.Loading, onEvent = {})
    }
}
