package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import java.math.BigDecimal
import kotlinx.coroutines.flow.flow

// Sample content showing the bottom sheet with fixed limit data and no-op callbacks.
internal val previewContent: @Composable () -> Unit = {
    val changeLimitsEntry = ChangeCardLimitsEntry(
        entryValue = "",
        token = "123",
        currentLimitValue = BigDecimal("12"),
        currency = "EUR",
        usage = BigDecimal("1"),
        minValue = BigDecimal.ZERO,
        maxValue = BigDecimal.TEN,
        limitType = CardLimitType.IN_STORE,
        sendRequestOnEntry = false,
    )

    val state = ChangeCardLimitsBottomSheetState(
        requestState = ChangeCardLimitsBottomSheetState.RequestState.NotSent,
        validationResource = null,
        lastValidationResult = null,
        entry = changeLimitsEntry,
        amount = changeLimitsEntry.entryValue,
        showEmptyAmountError = false,
    )

    ChangeCardLimitsBottomSheetView(
        state = state,
        effectFlow = flow { },
        onEvent = { },
        onDismissClick = { },
    )
}
