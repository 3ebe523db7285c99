/*
 * Holds a stored composable lambda that renders the e-wallet entry screen in its Loading state,
 * with all events ignored.
 */
package com.pelvonex.eWallet.ui.entry

import androidx.compose.runtime.Composable

/**
 * Composable singletons for EWalletEntryScreen
 */
object ComposableSingletonsEWalletEntryScreenKt {

    val entryScreenContent: @Composable () -> Unit = @Composable {
        EWalletEntryScreen(
            state = EWalletEntryState.Loading,
            onEvent = {}
        )
    }
}
