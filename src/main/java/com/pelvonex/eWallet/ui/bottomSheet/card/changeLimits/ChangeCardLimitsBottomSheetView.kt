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
import com.pelvonex.designsystem.profit.componentsnew.TextInputWithHelpers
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
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

@Composable
fun ChangeCardLimitsBottomSheetView(
    state: ChangeCardLimitsBottomSheetState,
    onEvent: (ChangeCardLimitsBottomSheetEvent) -> Unit,
    effectFlow: Flow<ChangeCardLimitsBottomSheetEffect>,
    onDismissClick: () -> Unit
) {
    // The save button shows a spinner while validation is still running or the save request is in
    // flight, so a second tap during either cannot start another save from this button.
    val isLoading = state.validationResource is Resource.Loading ||
            state.requestState == ChangeCardLimitsBottomSheetState.RequestState.Loading

    val minAmount = formatMoney(state.entry.minValue, true)
    val maxAmount = formatMoney(state.entry.maxValue, true)

    // Remembered so one formatter instance is reused across recompositions instead of being
    // rebuilt on every pass.
    val formatter = remember {
        XtbDecimalFormatter()
    }

    // A non-null result marks the input as in error and replaces the min/max range helper text
    // below the field.
    val errorText = getErrorTextOrNull(
        error = state.lastValidationResult?.validationError,
        maxAmount = state.entry.maxValue,
        currency = state.entry.currency,
        showEmptyAmountError = state.showEmptyAmountError
    )

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the effect flow is collected once for the life of this composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        effectFlow.collect { effect ->
            if (effect is ChangeCardLimitsBottomSheetEffect.Dismiss) {
                // The keyboard is hidden before dismissing so it does not stay open after the
                // sheet is gone.
                keyboardController?.hide()
                onDismissClick()
            }
        }
    }

    BottomSheet(
        headerTitle = getHeader(state.entry.limitType),
        onCancelClick = onDismissClick,
        content = {
            val helperText = errorText?.simple() ?: lokaliseStringWithData(
                resource = R.string.Ka,
                variables = mapOf(
                    "minAmount" to minAmount,
                    "currency" to state.entry.currency,
                    "maxAmount" to maxAmount
                )
            ).simple()

            TextInputWithHelpers(
                value = state.amount,
                onValueChange = { value ->
                    onEvent(ChangeCardLimitsBottomSheetEvent.AmountChanged(value))
                },
                size = TextInput.Size.L,
                fieldHint = lokaliseStringWithData(
                    resource = R.string.La,
                    variables = mapOf(
                        "currency" to state.entry.currency
                    )
                ).simple(),
                placeholderText = lokaliseString(R.string.Ma),
                hintText = persistentListOf(
                    HelperText.Data(text = helperText)
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                visualTransformation = DecimalVisualTransformation(
                    null,
                    null,
                    formatter
                ),
                charactersFilter = LimitInputFilter::validate,
                isError = errorText != null
            )
        },
        calloutContent = {
            ButtonNew(
                onClick = { onEvent(ChangeCardLimitsBottomSheetEvent.SaveClick) },
                modifier = Modifier.fillMaxWidth(),
                text = lokaliseString(R.string.Ca),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                state = if (isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            )
        },
    )
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        ChangeCardLimitsBottomSheetView(
            state = ChangeCardLimitsBottomSheetState(
                entry = ChangeCardLimitsEntry(
                    cardId = "*** 4321",
                    limitType = CardLimitType.ONLINE,
                    value = BigDecimal(1000),
                    minValue = BigDecimal(100),
                    maxValue = BigDecimal(5000),
                    currency = "USD"
                ),
                amount = "1000",
            ),
            onEvent = {},
            effectFlow = kotlinx.coroutines.flow.emptyFlow(),
            onDismissClick = {}
        )
    }
}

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
        resource = R.string.Ga,
        variables = mapOf(
            "maxAmount" to formatMoney(maxAmount, true),
            "currency" to currency
        )
    )
} else if (error == ValidationError.UNDER_USAGE) {
    lokaliseString(R.string.Ia)
} else if (error != null) {
    lokaliseString(R.string.Ja)
} else {
    // Null means no error, so the field shows the allowed range instead.
    null
}

@Composable
private fun getHeader(type: CardLimitType) = when (type) {
    CardLimitType.IN_STORE -> lokaliseString(R.string.Ea)

    CardLimitType.ONLINE -> lokaliseString(R.string.Fa)

    CardLimitType.CASH -> lokaliseString(R.string.Da)
}
