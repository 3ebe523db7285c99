/*
 * Shows the payment-processing screen. It turns each ProcessPaymentState variant into a
 * StatusPageViewState and draws it with the shared StatusPage inside a Scaffold. Button clicks do
 * no work here: they become ProcessPaymentEvent values passed to onNewEvent, so the caller decides
 * what happens next. The three previews each render one variant with an empty event handler.
 */
package com.pelvonex.payments.ui.processPayment

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The page holds no state of its own and draws only what it is given. Because the when covers a
 * sealed interface without an else, adding a new ProcessPaymentState variant stops compilation
 * until a branch is added here.
 */
@Composable
fun ProcessPaymentPage(state: ProcessPaymentState, onNewEvent: (ProcessPaymentEvent) -> Unit) {
    // The Scaffold's paddingValues are passed to each StatusPage so its content can be offset by
    // the Scaffold's insets.
    Scaffold { paddingValues ->
        when (state) {
            is ProcessPaymentState.Loading -> {
                // Loading texts are resolved here from resources rather than carried in the state.
                // isCardAuthorization chooses between the card authorization pair and the payment
                // processing pair of title and description.
                val loadingViewState = if (state.isCardAuthorization) {
                    StatusPageViewState.Loading(
                        R.string.card_authorization_loading_title.lokaliseString(),
                        R.string.card_authorization_loading_description.lokaliseString()
                    )
                } else {
                    StatusPageViewState.Loading(
                        R.string.payment_processing_loading_title.lokaliseString(),
                        R.string.payment_processing_loading_description.lokaliseString()
                    )
                }
                StatusPage(state = loadingViewState, paddingValues = paddingValues)
            }
            is ProcessPaymentState.Error -> {
                // The primary button reports the state's own errorActionType. The secondary button
                // always reports OkAddCard, whatever state produced the error.
                val errorViewState = StatusPageViewState.Error(
                    title = state.title,
                    description = state.description,
                    buttonText = state.buttonText,
                    onButtonClick = { onNewEvent(ProcessPaymentEvent.OnErrorActionClick(state.errorActionType)) },
                    secondaryButtonText = state.secondaryButtonText,
                    onSecondaryButtonClick = { onNewEvent(ProcessPaymentEvent.OnErrorActionClick(ErrorActionType.OkAddCard)) }
                )
                StatusPage(state = errorViewState, paddingValues = paddingValues)
            }
            is ProcessPaymentState.Success -> {
                // Success has a single button, and it always emits OnBackToMainViewClick.
                val successViewState = StatusPageViewState.Success(
                    title = state.title,
                    description = state.description,
                    buttonText = state.buttonText,
                    onButtonClick = { onNewEvent(ProcessPaymentEvent.OnBackToMainViewClick) }
                )
                StatusPage(state = successViewState, paddingValues = paddingValues)
            }
        }
    }

}

/**
 * The previews build their texts directly from resources with lokaliseString instead of going
 * through ProcessPaymentViewMapper.
 */
@Preview
@Composable
private fun ProcessPaymentPageLoadingPreview() {
    AppThemePreview {
        ProcessPaymentPage(ProcessPaymentState.Loading(isCardAuthorization = false), onNewEvent = {})
    }
}

@Preview
@Composable
private fun ProcessPaymentPageSuccessPreview() {
    AppThemePreview {
        ProcessPaymentPage(
            ProcessPaymentState.Success(
                title = R.string.default_success_title.lokaliseString(),
                description = R.string.default_success_description.lokaliseString(),
                buttonText = R.string.default_success_button.lokaliseString()
            ),
            onNewEvent = {}
        )
    }
}

@Preview
@Composable
private fun ProcessPaymentPageErrorPreview() {
    AppThemePreview {
        ProcessPaymentPage(
            ProcessPaymentState.Error(
                title = R.string.card_processing_error_title.lokaliseString(),
                description = R.string.card_processing_error_description.lokaliseString(),
                buttonText = R.string.card_processing_error_button.lokaliseString(),
                secondaryButtonText = null,
                errorActionType = ErrorActionType.OkPayment
            ),
            onNewEvent = {}
        )
    }
}
