@file:JvmName("ActionTemporarilyBlockedFragmentKt")

package com.pelvonex.eWallet.ui.actionTemporarilyBlocked

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.eWallet.ui.common.screens.eWalletResultScreen
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        eWalletResultScreen(
            image = DesignR.drawable.action_blocked_illustration,
            title = lokaliseString(LocalizationsR.string.action_temporarily_blocked_title),
            instruction = lokaliseString(LocalizationsR.string.action_temporarily_blocked_instruction),
            description = lokaliseString(LocalizationsR.string.action_temporarily_blocked_description),
            primaryButtonOnClick = {},
        )
    }
}
