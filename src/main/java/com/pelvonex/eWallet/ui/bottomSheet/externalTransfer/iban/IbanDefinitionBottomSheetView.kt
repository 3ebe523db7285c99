/*
 * Renders the IBAN explanation as a DefinitionBottomSheet with localized header, description and
 * button text, and previews it inside the app theme.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.iban

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.DefinitionBottomSheet
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun IbanDefinitionBottomSheetView(onBackClick: () -> Unit) {
    // The button click goes unchanged to onBackClick, so the single button serves as the sheet's
    // back action.
    DefinitionBottomSheet(
        header = lokaliseString(R.string.fd),
        description = lokaliseString(R.string.dd),
        buttonText = lokaliseString(R.string.ed),
        onButtonClick = onBackClick
    )
}

@Preview
@Composable
private fun Preview() = AppThemePreview {
    IbanDefinitionBottomSheetView(
        onBackClick = {}
    )
}
