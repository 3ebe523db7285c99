/*
 * Fills EWalletResultScreen with the result image from the design system's resources and with
 * title, description and button strings from the localizations module, each resolved through
 * lokaliseString.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.R
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as StringsR

/**
 * The "creating your e-wallet" result screen; its button sends [CreatingEWalletEvent.Back].
 */
@Composable
fun CreatingEWalletScreen(event: (CreatingEWalletEvent) -> Unit) {
    EWalletResultScreen(
        imageRes = R.drawable.ewallet_result_icon,
        header = lokaliseString(StringsR.string.creating_ewallet_title),
        subheader = lokaliseString(StringsR.string.creating_ewallet_description),
        buttonText = lokaliseString(StringsR.string.creating_ewallet_button),
        onButtonClick = { event(CreatingEWalletEvent.Back) },
    )
}
