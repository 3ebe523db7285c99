/*
 * Holds a composable lambda that renders EWalletDataConfirmationScreen with sample notification
 * texts. All three notifications are visible, and the event callback is empty.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import androidx.compose.runtime.Composable

/**
 * The third text is a multi-line raw string. trimIndent removes the shared leading whitespace, so
 * each of its three lines starts flush.
 */
internal object ComposableSingletonsEWalletDataConfirmationScreen {

    //region EWalletDataConfirmationScreenPreview

    internal val `lambda-1`: @Composable () -> Unit = {
        EWalletDataConfirmationScreen(
            EWalletDataConfirmationState(
                EWalletDataConfirmationState.NotificationTexts(
                    "We miss Surname, Name, Email",
                    "We miss Language",
                    """
                        ID card
                        The document has expired
                        We miss Document number
                        """.trimIndent(),
                ),
                EWalletDataConfirmationState.NotificationVisibility(
                    true,
                    true,
                    true,
                )
            ),
            {},
        )
    }

    //endregion
}
