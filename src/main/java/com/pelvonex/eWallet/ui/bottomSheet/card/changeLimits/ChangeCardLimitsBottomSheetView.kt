/*
 * Renders a bottom sheet for editing one card limit amount from an immutable state object, an
 * event callback and a one-way effect stream. The view derives a loading flag, the formatted
 * minimum and maximum, and an optional error message from the state, then passes them to a text
 * input and a primary button. Typed text and button presses go back out as AmountChanged and
 * SaveClick events, so the sheet never changes the state itself. A Dismiss effect hides the
 * software keyboard before calling the same dismiss callback that the close control uses.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult.Invalid.ValidationError
import com.pelvonex.eWallet.ui.common.input.LimitInputFilter
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbDecimalFormatter
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

@Composable
fun ChangeCardLimitsBottomSheetView(
    state: ChangeCardLimitsBottomSheetState,
    onEvent: (ChangeCardLimitsBottomSheetEvent) -> Unit,
    effectFlow: Flow<ChangeCardLimitsBottomSheetEffect>,
    onDismissClick: () -> Unit
) {
    // The button shows loading during both steps: while validation is still running and while the
    // save request is pending.
    val isLoading = state.validationResource is Resource.Loading ||
            state.requestState == ChangeCardLimitsBottomSheetState.RequestState.Loading

    // Both bounds are formatted on every recomposition, because the default helper hint needs them
    // as display text, not as BigDecimal.
    val minAmount = state.entry.minValue.formatMoney(true)
    val maxAmount = state.entry.maxValue.formatMoney(true)

    // remember keeps one formatter instance across recompositions, so DecimalVisualTransformation
    // receives the same object each time.
    val formatter = remember {
        XtbDecimalFormatter()
    }

    // Only an Invalid result has an errorCode. A valid result or a null result gives a null error,
    // so the helper falls back to the range hint unless showEmptyAmountError is set.
    val errorText = getErrorTextOrNull(
        error = (state.lastValidationResult as? LimitsValidationResult.Invalid)?.errorCode,
        maxAmount = state.entry.maxValue,
        currency = state.entry.currency,
        showEmptyAmountError = state.showEmptyAmountError
    )

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, collection starts once when the sheet enters composition and is cancelled
    // when it leaves. If a different effectFlow is passed later, collection does not restart.
    // Effects other than Dismiss are ignored.
    LaunchedEffect(Unit) {
        effectFlow.collect { effect ->
            if (effect is ChangeCardLimitsBottomSheetEffect.Dismiss) {
                // The controller can be null, and then only the dismiss callback runs.
                keyboardController?.hide()
                onDismissClick()
            }
        }
    }

    // In the body, a non-null errorText replaces the range hint, which is built from minAmount,
    // currency and maxAmount. The same null check sets the input's error flag, so the message and
    // the error state always agree.
    BottomSheet(
        title = getHeader(state.entry.limitType),
        onClose = onDismissClick,
        bodySlot = {
            val helperText = errorText?.simple() ?: lokaliseStringWithData(
                stringId = R.string.Ka,
                data = mapOf(
                    "minAmount" to minAmount,
                    "currency" to state.entry.currency,
                    "maxAmount" to maxAmount
                )
            ).simple()

            TextInput(
                value = state.amount,
                onValueChanged = { value ->
                    onEvent(ChangeCardLimitsBottomSheetEvent.AmountChanged(value))
                },
                size = TextInput.Size.L,
                label = lokaliseStringWithData(
                    stringId = R.string.La,
                    data = mapOf(
                        "currency" to state.entry.currency
                    )
                ).simple(),
                placeholder = lokaliseString(R.string.Ma),
                helpers = persistentListOf(
                    HelperText.Data(text = helperText)
                ),
                options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                transformation = DecimalVisualTransformation(
                    null,
                    null,
                    formatter
                ),
                validator = LimitInputFilter::validate,
                error = errorText != null
            )
        },
        footerSlot = {
            ButtonNew(
                onClick = { onEvent(ChangeCardLimitsBottomSheetEvent.SaveClick) },
                modifier = Modifier.fillMaxWidth(),
                // Its string is empty and also the help screen's title: the button says Save (its SaveClick),
                // the indicator editor's word for its own save.
                text = lokaliseString(R.string.Ca).ifEmpty { lokaliseString(R.string.indicator_submit_existing) },
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                state = if (isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            )
        },
    )
}

/**
 * The amount 1000 lies inside the 100 to 5000 bounds, there is no validation result and
 * showEmptyAmountError is false. So this preview shows the range hint and an enabled button.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        ChangeCardLimitsBottomSheetView(
            state = ChangeCardLimitsBottomSheetState(
                requestState = ChangeCardLimitsBottomSheetState.RequestState.NotSent,
                validationResource = null,
                lastValidationResult = null,
                entry = ChangeCardLimitsEntry(
                    entryValue = "1000",
                    token = "*** 4321",
                    currentLimitValue = BigDecimal(1000),
                    currency = "USD",
                    usage = BigDecimal(0),
                    minValue = BigDecimal(100),
                    maxValue = BigDecimal(5000),
                    limitType = CardLimitType.ONLINE,
                    sendRequestOnEntry = false,
                ),
                amount = "1000",
                showEmptyAmountError = false,
            ),
            onEvent = {},
            effectFlow = kotlinx.coroutines.flow.emptyFlow(),
            onDismissClick = {}
        )
    }
}

/**
 * The checks run in a fixed order: the empty-amount flag wins over any validation code, then
 * ABOVE_LIMIT (with the formatted maximum and currency), then UNDER_USAGE, then any other non-null
 * code as a generic message. For example, if showEmptyAmountError is true and the error is
 * ABOVE_LIMIT, the result is the Ha message. With no flag and no code, the result is null.
 */
@Composable
private fun getErrorTextOrNull(
    error: ValidationError?,
    maxAmount: BigDecimal,
    currency: String,
    showEmptyAmountError: Boolean
) = if (showEmptyAmountError) {
    lokaliseString(R.string.Ha)
} else if (error == ValidationError.ABOVE_LIMIT) {
    lokaliseStringWithData(
        stringId = R.string.Ga,
        data = mapOf(
            "maxAmount" to maxAmount.formatMoney(true),
            "currency" to currency
        )
    )
} else if (error == ValidationError.UNDER_USAGE) {
    lokaliseString(R.string.Ia)
} else if (error != null) {
    lokaliseString(R.string.Ja)
} else {
    null
}

/**
 * The when is an expression without an else branch, so it compiles only while IN_STORE, ONLINE and
 * CASH cover every CardLimitType. Adding a new limit type therefore requires a header here.
 */
@Composable
private fun getHeader(type: CardLimitType) = when (type) {
    CardLimitType.IN_STORE -> lokaliseString(R.string.Ea)

    CardLimitType.ONLINE -> lokaliseString(R.string.Fa)

    CardLimitType.CASH -> lokaliseString(R.string.Da)
}
