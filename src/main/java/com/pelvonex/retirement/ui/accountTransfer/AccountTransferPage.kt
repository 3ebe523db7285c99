/*
 * Draws the account transfer screen from an AccountTransferState: a top bar with a back button and
 * the header, a full-width primary button at the bottom, and a centred StateItem with an
 * illustration, title and description. The composable keeps no state of its own. It only reads the
 * four strings and passes the two click lambdas through, so the caller decides what back and OK
 * do. A preview at the end renders it with the IKE strings.
 */
package com.pelvonex.retirement.ui.accountTransfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The test tags on the top bar, button and state item are string identifiers that Compose UI tests
 * can look up. Changing one changes what such a lookup must use.
 */
@Composable
internal fun AccountTransferPage(
    state: AccountTransferState,
    onBackClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                testTag = "AccountTransferTopBar",
                onBackClick = onBackClick,
                title = state.header,
            )
        },
        bottomBar = {
            ButtonNew(
                text = state.buttonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onOkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.buttonPadding)
                    .testTag("AccountTransferButton"),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The Box applies the Scaffold's padding, so this item never slides under the top or
            // bottom bar. On a small screen the item uses size M instead of L to fit the space
            // that is left.
            StateItem(
                title = state.title,
                description = state.description.toTextData(),
                graphicType = StateItem.GraphicType.Image(
                    image = R.drawable.img_account_transfer.unwrapResId(),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.contentHorizontalPadding)
                    .padding(bottom = AppTheme.dimens.bottomPadding)
                    .testTag("AccountTransferStateItem"),
                size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
            )
        }
    }
}

/**
 * Preview only. It fills the state with the same IKE strings that MapToAccountTransferState picks
 * for the IKE account type, and ignores both clicks.
 */
@AppThemePreview
@Composable
private fun AccountTransferPagePreview() {
    AppThemePreview {
        AccountTransferPage(
            onBackClick = {},
            onOkClick = {},
            state = AccountTransferState(
                header = lokaliseString(com.pelvonex.localizations.R.string.ike_account_transfer_header),
                title = lokaliseString(com.pelvonex.localizations.R.string.ike_account_transfer_title),
                description = lokaliseString(com.pelvonex.localizations.R.string.ike_account_transfer_description),
                buttonText = lokaliseString(com.pelvonex.localizations.R.string.ike_account_transfer_button),
            ),
        )
    }
}
