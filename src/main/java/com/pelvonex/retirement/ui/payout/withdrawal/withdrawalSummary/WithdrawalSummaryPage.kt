/*
 * Renders the withdrawal summary screen as a stateless Compose page: every value shown comes from
 * a WithdrawalSummaryState, and every user action is passed back as a WithdrawalSummaryEvent
 * through the single onNewEvent callback. The page stacks a header with the amount, a confirmation
 * text, a warning notice with a link, and confirm and cancel buttons at the bottom. A preview
 * feeds sample data to the page.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R.string as Localization
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun WithdrawalSummaryPage(
    state: WithdrawalSummaryState,
    onNewEvent: (event: WithdrawalSummaryEvent) -> Unit,
) {
    // The scroll position is kept in remembered state so it survives recomposition, letting a long
    // summary scroll without jumping back to the top.
    val scrollState = rememberScrollState()

    // The back arrow in the top bar only emits OnBackClick; leaving the screen is up to whoever
    // handles the event. The Scaffold's paddingValues are applied by the Column below.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onNewEvent.invoke(WithdrawalSummaryEvent.OnBackClick) },
                testTag = "WithdrawalSummaryTopBar",
                title = lokaliseString(Localization.TK)
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        val dimens = AppTheme.dimens
        // The top and bottom padding come from the Scaffold's insets, which keeps the content
        // clear of the top bar. The sides use the theme's screenPadding, so both kinds of spacing
        // combine in one padding call.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollState)
                .padding(
                    start = dimens.screenPadding,
                    top = paddingValues.calculateTopPadding(),
                    end = dimens.screenPadding,
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // The amount and currency arrive as ready-made strings, for example "4 000,00" and
            // "CZK", and are shown bold at size M in the header's end slot. No number formatting
            // happens here.
            SectionHeaderNewWithoutSubtitle(
                text = lokaliseString(Localization.GK).simple(),
                modifier = Modifier
                    .testTag("WithdrawalSummarySectionHeader"),
                endSlot = {
                    valueTextNewCore(
                        text = state.withdrawalAmount,
                        size = ValueTextNew.Size.M,
                        additionalInfo = state.currency,
                        bold = true,
                    )
                },
            )

            val confirmationText = lokaliseString(Localization.JK)

            // The confirmation text uses screenPadding above it and sectionSpacing below it, which
            // separates it from the warning notice.
            Text(
                text = confirmationText,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.screenPadding, bottom = dimens.sectionSpacing)
                    .testTag("WithdrawalSummaryConfirmationText"),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body
            )

            // The warning's description and link text both come from state. Clicking the link only
            // emits OnOpenBottomSheetClick; this composable never reads state.bottomSheetState and
            // does not draw a sheet itself.
            ContentNotificationNew(
                type = ContentNotificationNew.Type.WARNING,
                modifier = Modifier
                    .testTag("WithdrawalSummaryNotification"),
                description = state.contentNotificationDescription.simple(),
                slot = {
                    LinkNew(
                        text = state.contentNotificationLink,
                        false,
                        size = LinkNew.Size.S,
                        onClick = {
                            onNewEvent.invoke(
                                WithdrawalSummaryEvent.OnOpenBottomSheetClick
                            )
                        },
                    )
                },
            )

            // Pushes the buttons to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))

            // The primary button emits OnConfirmClick. Its spacingM bottom padding is the gap
            // between it and the cancel button.
            ButtonNew(
                text = lokaliseString(Localization.IK),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onNewEvent.invoke(WithdrawalSummaryEvent.OnConfirmClick) },
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacingM)
                    .fillMaxWidth()
                    .testTag("WithdrawalSummaryConfirmButton"),
            )

            // The secondary button emits OnCancelClick. Its screenPadding bottom margin, together
            // with the Scaffold's bottom inset, sets the distance from the screen edge.
            ButtonNew(
                text = lokaliseString(Localization.HK),
                onClick = { onNewEvent.invoke(WithdrawalSummaryEvent.OnCancelClick) },
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.screenPadding)
                    .fillMaxWidth()
                    .testTag("WithdrawalSummaryCancelButton"),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
            )
        }
    }
}

@Preview
@Composable
private fun WithdrawalSummaryPagePreview() {
    // AppThemePreview supplies the theme, so the AppTheme tokens and dimens resolve in the
    // preview.
    AppThemePreview {
        // The sample state fills every field, including a bottom sheet state that the page never
        // shows. The no-op onNewEvent means clicks in the preview have no effect.
        WithdrawalSummaryPage(
            state = WithdrawalSummaryState(
                withdrawalAmount = "4 000,00",
                currency = "CZK",
                contentNotificationDescription = "Lorem Ipsum is sim...",
                contentNotificationLink = "Více informací",
                bottomSheetState = DynamicBottomSheetState(
                    title = "Lorem Ipsum",
                    description = "Lorem Ipsum is sim...".simple(),
                    buttonTitle = "OK",
                    testTag = "WithdrawalSummaryBottomSheet",
                ),
            ),
            onNewEvent = {}
        )
    }
}
