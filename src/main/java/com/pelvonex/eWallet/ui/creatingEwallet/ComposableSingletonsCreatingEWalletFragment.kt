/*
 * Holds one prebuilt composable lambda that draws the shared e-wallet result screen with the
 * creating-e-wallet icon, title, description and button text. Unlike the fragment's own screen,
 * its button handler is an empty lambda, so a tap sends no event.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.R
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.localizations.R as StringsR
import com.pelvonex.xui.compose.lokaliseString

object ComposableSingletonsCreatingEWalletFragment {
    val composableLambda: @Composable () -> Unit =
        {
            EWalletResultScreen(
                imageRes = R.drawable.ewallet_result_icon,
                header = lokaliseString(StringsR.string.creating_ewallet_title),
                subheader = lokaliseString(StringsR.string.creating_ewallet_description),
                buttonText = lokaliseString(StringsR.string.creating_ewallet_button),
                onButtonClick = {},
            )
        }
}
