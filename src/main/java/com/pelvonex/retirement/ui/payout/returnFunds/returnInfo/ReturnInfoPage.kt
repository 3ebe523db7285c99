/*
 * Draws a scrollable return-info screen: a top bar with a back arrow, an illustrated state item
 * with a localized header and description, and a primary and a secondary button at the bottom. The
 * page keeps no state besides scrolling and handles no clicks itself. Each tap becomes a
 * ReturnInfoEvent passed to onNewEvent, which the caller routes, for example to
 * ReturnInfoViewModel. One scroll state drives both the column scrolling and the top bar
 * elevation, so the bar's elevation follows how far the content has moved.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.topBarElevation
import com.pelvonex.xui.compose.xtbLokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR

@Composable
fun ReturnInfoPage(onNewEvent: (ReturnInfoEvent) -> Unit) {
    // Shared by topBarElevation and verticalScroll below; if each had its own state, the top bar
    // would not react to the column being scrolled.
    val scrollState = rememberScrollState()
    // The column applies only the scaffold's top padding; its bottom edge uses the theme content
    // padding instead of the scaffold's bottom inset.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                elevation = topBarElevation(scrollState),
                onBackClick = { onNewEvent(ReturnInfoEvent.OnBackClick) },
                testTag = "ReturnInfoTopBar",
                title = xtbLokaliseString(R.string.retirement_return_info_title)
            )
        },
        containerColor = AppTheme.colors.background.primary,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(top = innerPadding.calculateTopPadding(), bottom = AppTheme.dimens.contentPadding)
                    .padding(horizontal = AppTheme.dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.elementSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Equal-weight spacers keep the state item centered in the free space
                Spacer(modifier = Modifier.weight(1f))
                // Tapping the item's tag emits OnOpenLearnMoreClick, while the header and
                // description come from localized strings.
                StateItem(
                    title = xtbLokaliseString(R.string.retirement_return_info_header),
                    description = xtbLokaliseString(R.string.retirement_return_info_description).toTextData(),
                    graphicType = StateItem.GraphicType.Image(
                        image = ProfitImageType.Res(DesignSystemR.drawable.state_illustration)
                    ),
                    onTagClick = { onNewEvent(ReturnInfoEvent.OnOpenLearnMoreClick) },
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding).padding(bottom = AppTheme.dimens.contentPadding).testTag("ReturnInfoStateItem")
                )
                Spacer(modifier = Modifier.weight(1f))

                // Test tags on the controls give UI tests stable handles; this primary button
                // emits OnContinueClick.
                ButtonNew(
                    text = xtbLokaliseString(R.string.retirement_return_info_continue),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onNewEvent(ReturnInfoEvent.OnContinueClick) },
                    modifier = Modifier.fillMaxWidth().testTag("ReturnInfoContinueButton")
                )
                // Cancel emits the same OnBackClick as the top bar arrow, so both leave the screen
                // through one path.
                ButtonNew(
                    text = xtbLokaliseString(R.string.retirement_return_info_cancel),
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = { onNewEvent(ReturnInfoEvent.OnBackClick) },
                    modifier = Modifier.fillMaxWidth().testTag("ReturnInfoCancelButton")
                )

            }
        }
    )
}

@Composable
@Preview
private fun ReturnInfoPagePreview() {
    // A no-op handler lets the preview render without a view model, so taps in the preview do
    // nothing.
    AppThemePreview { ReturnInfoPage(onNewEvent = {}) }
}
