/*
 * Shows either a centered loader or the two start options, chosen by ChooseStartOptionState, and
 * reports every tap as a ChooseStartOptionEvent through onNewEvent. The state defaults to Content,
 * so a caller that passes none sees the options at once. Both options use RPSavingsInvestMethodBox
 * as plain navigation rows: never checked, each with a right chevron. Drawables come from the
 * design system's R, while texts come from the localization R imported as Localizations.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as Localizations

/**
 * The title, then the two ways to start: a new account or a transfer from another institution.
 */
@Composable
internal fun ChooseStartOptionPage(
    state: ChooseStartOptionState = ChooseStartOptionState.Content,
    onNewEvent: (ChooseStartOptionEvent) -> Unit,
) {
    // The top bar with its back action is shown in both states.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onNewEvent(ChooseStartOptionEvent.OnBackClick) },
                testTag = "ChooseStartOptionTopBar",
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        if (state is ChooseStartOptionState.Loading) {
            // Only Loading shows the loader. Any other state falls through to the option list.
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // The loader replaces the whole list, so no option can be tapped while it is
                // shown.
                LoaderNew(modifier = Modifier.testTag("ChooseStartOptionLoader"))
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = AppTheme.dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            ) {
                // The title is the first list item, so it scrolls together with the options.
                item(content = ComposableSingletonsChooseStartOptionPageKt.titleItem)
                item {
                    // Starts a new account. Checked is fixed at false because the box acts as a
                    // link, not as a choice.
                    RPSavingsInvestMethodBox(
                        viewState = RPSavingsInvestMethodBoxViewState(
                            title = lokaliseString(Localizations.string.retirement_start_option_create_title),
                            info = lokaliseString(Localizations.string.retirement_start_option_create_info),
                            logo = R.drawable.ic_add_border.unwrapResId(),
                            checked = false,
                            icon = ProfitIcons.RightChevron.icon,
                        ),
                        onClick = { onNewEvent(ChooseStartOptionEvent.OnCreateAccountClick) },
                        modifier = Modifier.fillMaxWidth().testTag("ChooseStartOptionCreate"),
                    )
                }
                item {
                    // The transfer option shares the same layout and differs only in texts, logo,
                    // event and test tag.
                    RPSavingsInvestMethodBox(
                        viewState = RPSavingsInvestMethodBoxViewState(
                            title = lokaliseString(Localizations.string.retirement_start_option_transfer_title),
                            info = lokaliseString(Localizations.string.retirement_start_option_transfer_info),
                            logo = R.drawable.ic_transfer_border.unwrapResId(),
                            checked = false,
                            icon = ProfitIcons.RightChevron.icon,
                        ),
                        onClick = { onNewEvent(ChooseStartOptionEvent.OnTransferAccountClick) },
                        modifier = Modifier.fillMaxWidth().testTag("ChooseStartOptionTransfer"),
                    )
                }
            }
        }
    }
}
