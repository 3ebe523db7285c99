/*
 * Draws the withdrawal calculator screen in Jetpack Compose from a WithdrawalCalculatorState whose
 * content is a Resource. Loading shows a full-screen loader, Error shows a state item with a
 * reload button, and Success shows a notification, an amount input, a payout data section and
 * continue and cancel buttons. The page keeps no state of its own except the scroll position.
 * Every user action goes out as a WithdrawalCalculatorEvent through the single onNewEvent
 * callback. One scroll state is shared by the top bar and the success column, so the bar's
 * elevation follows how far the content is scrolled.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState.Companion.isValid
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as Res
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
import com.pelvonex.xui.compose.lokaliseStringWithData

import kotlinx.collections.immutable.persistentMapOf

/**
 * Renders the page inside AppThemePreview with fixed sample data in the Success state and a no-op
 * event callback, so only the success layout is shown here; the loader and error bodies need a
 * different state.
 */
@Composable
private fun WithdrawalCalculatorPagePreview() {
    AppThemePreview {
        WithdrawalCalculatorPage(state = WithdrawalCalculatorState(
            content = Resource.Success(
                WithdrawalContent(
                    input = "100000.00",
                    inputState = WithdrawalInputState.VALID,
                    helperText = null,
                    payoutDataState = PayoutDataState(
                        freeFunds = "1000.00",
                        marketValue = "0.00",
                        accountValue = "1000.00",
                        currency = "USD",
                        dataChecksum = "checksum",
                    )
                )
            )
        ), onNewEvent = {})
    }
}

/**
 * Chooses one of three bodies by the runtime type of state.content inside a Scaffold whose top bar
 * is always shown. Only the Success branch receives the Scaffold's paddingValues; the loader and
 * the error box fill the whole content area without them.
 */
@Composable
internal fun WithdrawalCalculatorPage(
    state: WithdrawalCalculatorState,
    onNewEvent: (WithdrawalCalculatorEvent) -> Unit
) {
    // Created here rather than in SuccessContent because the top bar reads it for its elevation.
    // While loading or showing the error, no column is bound to it, so the elevation stays at
    // whatever getElevation gives for an unscrolled state.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onNewEvent(WithdrawalCalculatorEvent.OnBackClick) },
                testTag = "WithdrawalCalculatorTopBar",
                elevation = scrollState.getElevation(),
                title = lokaliseString(R.string.withdrawal_calculator_title),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { paddingValues ->
        when (val resource = state.content) {
            is Resource.Error -> ErrorBox(onNewEvent = onNewEvent)
            is Resource.Loading -> LoaderNew(
                modifier = Modifier.fillMaxSize()
            )

            is Resource.Success -> SuccessContent(
                state = scrollState,
                paddingValues = paddingValues,
                content = resource.data,
                onNewEvent = onNewEvent
            )
        }
    }
}

/**
 * Centers a state item with an illustration, a title, a description and one primary button. The
 * button only emits OnReloadClick, and whoever handles events has to start the retry and move the
 * content back to Loading.
 */
@Composable
private fun ErrorBox(onNewEvent: (WithdrawalCalculatorEvent) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StateItem(
            title = lokaliseString(R.string.withdrawal_calculator_error_title),
            description = lokaliseString(R.string.withdrawal_calculator_error_description).simple(),
            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(Res.drawable.error_illustration)),
            firstButton = StateItem.Button(
                text = lokaliseString(R.string.withdrawal_calculator_error_button),
                style = ButtonNew.Style.PRIMARY,
                onClick = { onNewEvent(WithdrawalCalculatorEvent.OnReloadClick) }
            ),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.stateItemPadding)
                .testTag("WithdrawalCalculatorStateItem")
        )
    }
}

/**
 * Lays out the loaded form in one vertically scrolling column. Every value comes from the
 * WithdrawalContent snapshot, and each control reports back only through onNewEvent.
 */
@Composable
private fun SuccessContent(
    state: ScrollState,
    paddingValues: PaddingValues,
    content: WithdrawalContent,
    onNewEvent: (WithdrawalCalculatorEvent) -> Unit
) {
    // The scroll modifier comes before the padding, so the padding sits inside the scrolled
    // content and moves with it. The Scaffold's top and bottom insets are applied first, and then
    // safeDrawingPadding adds the system drawing insets on top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .padding(
                start = AppTheme.dimens.screenPadding,
                top = paddingValues.calculateTopPadding(),
                end = AppTheme.dimens.screenPadding,
                bottom = paddingValues.calculateBottomPadding()
            )
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentNotificationNew(
            type = ContentNotificationNew.Type.SUCCESS,
            modifier = Modifier.padding(top = AppTheme.dimens.contentTopPadding),
            description = lokaliseString(R.string.withdrawal_calculator_notification).simple()
        )

        // The field is hoisted: typed text goes out raw as OnInputChanged, and the shown value
        // changes only when the handler returns a new content.input. The error look comes from
        // inputState.isValid(), so the text and its validity can only change together through a
        // new state.
        PayoutInput(
            input = content.input,
            isValid = content.inputState.isValid(),
            currency = content.payoutDataState.currency,
            onInputChanged = { onNewEvent(WithdrawalCalculatorEvent.OnInputChanged(it)) },
            supportingText = content.helperText,
            label = lokaliseString(R.string.withdrawal_calculator_input_hint),
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.sectionSpacing)
                .testTag("WithdrawalCalculatorInput")
        )

        // The account value title is a localized template whose "currency" placeholder is filled
        // from the same payoutDataState.currency that the input uses. For example, with "USD" both
        // the field and this title show USD.
        PayoutDataSection(
            state = content.payoutDataState,
            freeFundsTitle = lokaliseString(R.string.withdrawal_calculator_annual_limit),
            marketValueTitle = lokaliseString(R.string.withdrawal_calculator_annual_limit_info),
            accountValueTitle = lokaliseStringWithData(
                stringId = R.string.withdrawal_calculator_helper_text,
                data = persistentMapOf("currency" to content.payoutDataState.currency)
            ),
            highlighted = true
        )

        Spacer(modifier = Modifier.weight(1F))

        // Stays enabled whatever inputState is and sends no amount with the event. Checking the
        // input and reading the entered value are left to whoever handles OnContinueClick, using
        // the state it already holds.
        ButtonNew(
            text = lokaliseString(R.string.withdrawal_calculator_continue),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(WithdrawalCalculatorEvent.OnContinueClick) },
            modifier = Modifier
                .padding(top = AppTheme.dimens.sectionSpacing, bottom = AppTheme.dimens.spacingM)
                .fillMaxWidth()
                .testTag("WithdrawalCalculatorContinueButton")
        )

        // Cancel sends its own OnCancelClick event, separate from the top bar's OnBackClick, so
        // the handler can treat leaving by cancel and leaving by back differently.
        ButtonNew(
            text = lokaliseString(R.string.withdrawal_calculator_cancel),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(WithdrawalCalculatorEvent.OnCancelClick) },
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.screenPadding)
                .fillMaxWidth()
                .testTag("WithdrawalCalculatorCancelButton")
        )
    }
}
