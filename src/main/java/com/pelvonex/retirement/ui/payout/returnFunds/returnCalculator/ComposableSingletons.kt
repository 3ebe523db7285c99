package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

object ComposableSingletons {
    /**
     * Renders ReturnCalculatorPage with one fixed sample state; being an object property, the
     * lambda is created once and shared.
     */
    val cachedLambda = @Composable {
        val input = "100.00"
        val inputState = ReturnInputState.VALID
        val taxResource = Resource.Success(
            ReturnTaxState(
                taxAmount = "10.00",
                taxBase = "90.00"
            )
        )
        // Amounts are passed as preformatted strings; only rateValue is a number.
        val dataResource = Resource.Success(
            ReturnDataState(
                payoutData = PayoutDataState(
                    minAmount = "100.00",
                    maxAmount = "200.00",
                    registrationNetValue = "300.00",
                    currency = "PLN",
                    actuArea = "123"
                ),
                inputFieldHelpText = "50.00",
                partialWithdrawalHelpText = "150.00",
                rateValue = BigDecimal("50.00"),
                infoSheet = DynamicBottomSheetState(
                    title = "",
                    description = "".simple(),
                    infoLabel = "",
                    infoDescription = "",
                ),
                partialReturnInfoSheet = DynamicBottomSheetState(
                    title = "",
                    description = "".simple(),
                    infoLabel = "",
                    infoDescription = "",
                ),
            )
        )

        // totalBalance takes the same "100.00" string used as input above.
        val state = ReturnCalculatorState(
            totalBalance = input,
            input = inputState,
            summaryTextBody = "",
            isLoading = false,
            taxResource = taxResource,
            dataResource = dataResource
        )

        // onEvent discards every event and the state is immutable, so interaction here changes
        // nothing.
        ReturnCalculatorPage(
            state = state,
            onEvent = {}
        )
    }
}
