/*
 * Draws a partial-withdrawal calculator screen from a state object. It switches on the loaded
 * content to show a full-screen loader, an error panel with a retry button, or the calculator
 * form. Every user action goes up as an event object through one callback, and nothing here
 * changes state, so the screen only updates when the caller passes in new state. One scroll state
 * is created at the top and shared by the top bar and the form. The top bar reads it for its
 * elevation and the form column scrolls with it. The form shows an amount input, a payout summary,
 * a warning and continue/cancel buttons.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState.Companion.isValid
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.retirement.ui.payout.common.PayoutDataSection
import com.pelvonex.retirement.ui.payout.common.PayoutInput
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stateless entry point: the caller owns the state and must respond to each event, for example by
 * setting content back to loading after a reload request.
 */
@Composable
fun PartialWithdrawalCalculatorPage(
    state: PartialWithdrawalCalculatorState,
    onNewEvent: (PartialWithdrawalCalculatorEvent) -> Unit,
) {
    // Created above the Scaffold so the same instance reaches both the top bar, whose elevation
    // follows the scroll offset, and the scrolling column. It is remembered, so the scroll
    // position survives recomposition.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                title = lokaliseString(R.string.partial_withdrawal_calculator_title),
                onBackClick = { onNewEvent(PartialWithdrawalCalculatorEvent.OnBackClick) },
                testTag = "PartialWithdrawalCalculatorTopBar",
                elevation = scrollState.getElevation(),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) {
        // Binding the resource to a val lets each branch smart-cast it. A Success branch requires
        // its data to be a WithdrawalContent, because the cast below throws for any other type.
        when (val resource = state.content) {
            is Resource.Loading -> LoaderNew(Modifier.fillMaxSize())
            is Resource.Error -> ErrorBox {
                // Only the reload event is sent here. Whether the content returns to Loading is up
                // to whoever handles the event.
                onNewEvent(PartialWithdrawalCalculatorEvent.OnReloadClick)
            }

            is Resource.Success<*> -> SuccessContent(
                scrollState,
                it,
                resource.data as WithdrawalContent,
                onNewEvent
            )
        }
    }
}

/**
 * The scaffold's inner padding is applied only to the top and bottom, so the form clears the top
 * bar. The horizontal inset comes from the theme's screen padding instead.
 */
@Composable
private fun SuccessContent(
    state: ScrollState,
    paddingValues: PaddingValues,
    content: WithdrawalContent,
    onNewEvent: (PartialWithdrawalCalculatorEvent) -> Unit,
) {
    // The padding and keyboard-inset modifiers follow verticalScroll, so they lie inside the
    // scrolled content. That lets the lower buttons be scrolled above an open keyboard.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .padding(
                start = AppTheme.dimens.screenPadding,
                top = paddingValues.calculateTopPadding(),
                end = AppTheme.dimens.screenPadding,
                bottom = paddingValues.calculateBottomPadding()
            )
            .imePadding()
    ) {
        // The valid/invalid flag is recomputed from inputState on every recomposition. Each edit
        // only emits OnInputChanged, and the field shows the new text once the updated content
        // comes back in state.
        PayoutInput(
            content.input,
            content.inputState.isValid(),
            content.payoutDataState.currency,
            { onNewEvent(PartialWithdrawalCalculatorEvent.OnInputChanged(it)) },
            content.helperText,
            lokaliseString(R.string.partial_withdrawal_calculator_input_label),
            modifier = Modifier
                .padding(
                    vertical = AppTheme.dimens.sectionSpacing,
                )
                .testTag("PartialWithdrawalCalculatorInput")
        )
        // The summary reads currency and amounts from the same payoutDataState the input uses for
        // its currency, so both show the same currency.
        PayoutDataSection(
            content.payoutDataState,
            lokaliseString(R.string.partial_withdrawal_calculator_summary_title),
            lokaliseString(R.string.partial_withdrawal_calculator_summary_amount),
            lokaliseString(R.string.partial_withdrawal_calculator_summary_tax),
            highlighted = true,
        )
        ContentNotificationNew(
            type = ContentNotificationNew.Type.WARNING,
            modifier = Modifier.padding(top = AppTheme.dimens.sectionSpacing),
            title = lokaliseString(R.string.partial_withdrawal_calculator_warning_title),
            description = lokaliseString(R.string.partial_withdrawal_calculator_warning_description).simple()
        )
        Spacer(Modifier.weight(1f))
        // This button is not disabled by input validity, so every tap sends OnContinueClick. Any
        // gating must happen where the event is handled.
        ButtonNew(
            text = lokaliseString(R.string.partial_withdrawal_calculator_continue),
            ButtonNew.Style.PRIMARY,
            ButtonNew.Size.L,
            { onNewEvent(PartialWithdrawalCalculatorEvent.OnContinueClick) },
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.sectionSpacing,
                    bottom = AppTheme.dimens.spacingM
                )
                .fillMaxWidth()
                .testTag("PartialWithdrawalCalculatorContinueButton")
        )
        // Cancel has its own event, separate from the top bar's back click, so the handler can
        // treat the two differently.
        ButtonNew(
            lokaliseString(R.string.partial_withdrawal_calculator_cancel),
            ButtonNew.Style.SECONDARY,
            ButtonNew.Size.L,
            { onNewEvent(PartialWithdrawalCalculatorEvent.OnCancelClick) },
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.screenPadding)
                .fillMaxWidth()
                .testTag("PartialWithdrawalCalculatorCancelButton"),
        )
    }
}

/**
 * Centers a full-screen error state item whose single primary button calls onClick, which is the
 * retry hook supplied by the page.
 */
@Composable
private fun ErrorBox(onClick: () -> Unit) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        StateItem(
            title = lokaliseString(R.string.partial_withdrawal_calculator_error_title),
            description = lokaliseString(R.string.partial_withdrawal_calculator_error_description).simple(),
            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(DesignR.drawable.illustration_error)),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.contentPadding)
                .testTag("PartialWithdrawalCalculatorStateItem"),
            firstButton = StateItem.Button(
                lokaliseString(R.string.partial_withdrawal_calculator_error_retry),
                ButtonNew.Style.PRIMARY,
                onClick = onClick
            )
        )
    }
}

@Composable
@Preview
private fun WithdrawalCalculatorPagePreview() =
    AppThemePreview {

    }
