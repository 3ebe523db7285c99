/*
 * Renders the blocked-action screen in the Compose preview tool with the same illustration and
 * localized strings as the fragment, inside AppThemePreview for theming. The JvmName annotation
 * names the JVM class that holds this file's top-level function.
 */
@file:JvmName("ActionTemporarilyBlockedFragmentKt")

package com.pelvonex.eWallet.ui.actionTemporarilyBlocked

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        // No toolbar state is passed here, so EWalletResultScreen uses its default for it, and the
        // button click does nothing.
        EWalletResultScreen(
            imageRes = DesignR.drawable.action_blocked_illustration,
            header = lokaliseString(LocalizationsR.string.action_temporarily_blocked_title),
            buttonText = lokaliseString(LocalizationsR.string.action_temporarily_blocked_instruction),
            subheader = lokaliseString(LocalizationsR.string.action_temporarily_blocked_description),
            onButtonClick = {},
        )
    }
}
