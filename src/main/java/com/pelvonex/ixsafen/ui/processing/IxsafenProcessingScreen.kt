/*
 * Shows the progress and outcome screen for a processing flow: a column with a close icon in the
 * top bar, then one body picked by the current state. Loading shows a full-width loader. Every
 * other state shows a status page with an illustration, a header, a description and one button.
 * The screen sends user actions out only through onEvent: the close icon sends CloseClick, and
 * every status page button sends ButtonClick carrying the state on screen. The private previews
 * render every state except Loading, using a handler that does nothing.
 */
package com.pelvonex.ixsafen.ui.processing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.ixsafen.ui.common.IxsafenStatusPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
fun IxsafenSummaryScreen(
    state: IxsafenProcessingState,
    onEvent: (IxsafenProcessingEvent) -> Unit
) {
    // The lambda is rebuilt on each recomposition, so ButtonClick always carries the state
    // currently drawn, and one event type serves every status page.
    val onButtonClick = { onEvent(IxsafenProcessingEvent.ButtonClick(state)) }
    val onCloseClick = { onEvent(IxsafenProcessingEvent.CloseClick) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar sits above the when, so the close icon stays reachable in every state,
        // Loading included.
        renderTopbarWithElements(
            endElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Close.icon,
                    onClick = onCloseClick
                )
            )
        )

        // The when covers every sealed subtype, so a new state needs a branch here. Rejected shows
        // its own reason when it is non-null and the localized default otherwise, and its
        // restartProcess and skipSelectMethod flags are not read here. Error shares the failure
        // illustration and button text with Rejected but always uses fixed texts.
        when (state) {
            is IxsafenProcessingState.Loading -> LoaderNew(
                modifier = Modifier.fillMaxWidth(),
                indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator
            )
            // The three waiting states below share the pending illustration and differ only in
            // their localized title, description and button strings.
            IxsafenProcessingState.WaitingForVerification -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_pending,
                header = lokaliseString(R.string.ixsafen_waiting_for_verification_title),
                description = lokaliseString(R.string.ixsafen_waiting_for_verification_description),
                buttonText = lokaliseString(R.string.ixsafen_waiting_for_verification_button),
                onClick = onButtonClick
            )
            IxsafenProcessingState.WaitingForActivation -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_pending,
                header = lokaliseString(R.string.ixsafen_waiting_for_activation_title),
                description = lokaliseString(R.string.ixsafen_waiting_for_activation_description),
                buttonText = lokaliseString(R.string.ixsafen_waiting_for_activation_button),
                onClick = onButtonClick
            )
            IxsafenProcessingState.AcceptedButNextStepRequired -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_pending,
                header = lokaliseString(R.string.ixsafen_next_step_required_title),
                description = lokaliseString(R.string.ixsafen_next_step_required_description),
                buttonText = lokaliseString(R.string.ixsafen_next_step_required_button),
                onClick = onButtonClick
            )
            is IxsafenProcessingState.Rejected -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_failure,
                header = lokaliseString(R.string.ixsafen_rejected_title),
                description = state.reason ?: lokaliseString(R.string.ixsafen_rejected_description),
                buttonText = lokaliseString(R.string.ixsafen_failure_button),
                onClick = onButtonClick
            )
            // This is the only state drawn with the success illustration.
            IxsafenProcessingState.AccountActivated -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_success,
                header = lokaliseString(R.string.ixsafen_account_activated_title),
                description = lokaliseString(R.string.ixsafen_account_activated_description),
                buttonText = lokaliseString(R.string.ixsafen_account_activated_button),
                onClick = onButtonClick
            )
            is IxsafenProcessingState.Error -> IxsafenStatusPage(
                icon = DesignSystemR.drawable.illustration_failure,
                header = lokaliseString(R.string.ixsafen_error_title),
                description = lokaliseString(R.string.ixsafen_error_description),
                buttonText = lokaliseString(R.string.ixsafen_failure_button),
                onClick = onButtonClick
            )
        }
    }
}

/**
 * The previews pass an empty onEvent, so clicks in them do nothing.
 */
@Preview
@Composable
private fun IxsafenSummaryScreenWaitingForVerificationPreview() {
    AppThemePreview {
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.WaitingForVerification,
            onEvent = { }
        )
    }
}

@Preview
@Composable
private fun IxsafenSummaryScreenWaitingForVerificationAccountActivatedPreview() {
    AppThemePreview {
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.AccountActivated,
            onEvent = { }
        )
    }
}

@Preview
@Composable
private fun IxsafenSummaryScreenWaitingForActivationPreview() {
    AppThemePreview {
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.WaitingForActivation,
            onEvent = { }
        )
    }
}

@Preview
@Composable
private fun IxsafenSummaryScreenAcceptedButNextStepRequiredPreview() {
    AppThemePreview {
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.AcceptedButNextStepRequired,
            onEvent = { }
        )
    }
}

@Preview
@Composable
private fun IxsafenSummaryScreenRejectedPreview() {
    AppThemePreview {
        // The reason passed here is the same string as the null fallback, so this preview looks
        // the same whether or not reason is set.
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.Rejected(
                reason = lokaliseString(R.string.ixsafen_rejected_description),
                restartProcess = true,
                skipSelectMethod = false
            ),
            onEvent = { }
        )
    }
}

@Preview
@Composable
private fun IxsafenSummaryScreenErrorPreview() {
    AppThemePreview {
        IxsafenSummaryScreen(
            state = IxsafenProcessingState.Error,
            onEvent = { }
        )
    }
}
