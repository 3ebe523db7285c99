/*
 * Shows bank transfer details for auto-invest settings as a scrollable screen under a toolbar with
 * a back button, and lets each detail be copied to the clipboard. The page owns one LazyListState
 * and hands it to both the toolbar and the list content, so the toolbar's elevation follows the
 * list's scroll position. The content composable passes each copy request to the clipboard helper
 * along with the current context and a string resource.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettingsBankDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.BankTransferDetailsList
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.copyToClipboard
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AutoInvestSettingsBankDetailsPage(
    bankInfo: ImmutableList<BankTransferDetails>,
    onBackClick: () -> Unit,
) {
    // This one state is shared so the toolbar elevation below is derived from the same list the
    // content scrolls; a separate state would leave the elevation unrelated to scrolling.
    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.U1)),
                leading = ToolbarLeading.createBackIcon(onBackClick),
                elevation = listState.lazyListElevation
            )
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { paddingValues ->

        AutoInvestSettingsBankDetailsContent(
            list = bankInfo,
            paddingValues = paddingValues,
            lazyListState = listState
        )
    }
}

@Suppress("CognitiveComplexMethod")
@Composable
private fun AutoInvestSettingsBankDetailsContent(
    list: ImmutableList<BankTransferDetails>,

    paddingValues: PaddingValues,

    lazyListState: LazyListState
) {
    // Clipboard and context come from the composition locals at call time, so the copy lambda must
    // capture their current values.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // rememberUpdatedState keeps the newest lambda, with its current clipboard manager and
    // context, and the delegated read yields that latest lambda on each recomposition.
    val onCopyClick by rememberUpdatedState(newValue = {
        copy: String ->
        clipboardManager.copyToClipboard(context, copy, R.string.iD)
    } )

    LazyColumn(
        modifier = Modifier
            .padding(paddingValues),
        state = lazyListState,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.spacingMedium,
            alignment = Alignment.CenterVertically
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.spacingMedium
        )
    ) {
        item {
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
        }
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = AppTheme.dimens.spacingLarge,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are emitted by the shared list composable, and each copy tap sends its
                // string to onCopyClick.
                BankTransferDetailsList(
                    bankTransferDetails = list,
                    onCopyClick = onCopyClick,
                )
            }
        }
    }
}

/**
 * Preview passes an empty list, so it shows the toolbar over an empty list.
 */
@Preview(showBackground = true)
@Composable
private fun AutoInvestSettingsBankDetailsPreview() {
    AppThemePreview {
        AutoInvestSettingsBankDetailsPage(
            bankInfo = persistentListOf(),
            onBackClick = {}
        )
    }
}
