/*
 * Builds one fixed ReturnCalculatorState with a valid 100.00 input and successful tax and
 * return-data resources, then renders ReturnCalculatorPage with it.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

object ComposableSingletons {
    /**
     * The lambda is created once, on first access of the object, so every caller shares this
     * instance, and it must run inside composition.
     */
    val cachedLambda = @Composable {
        val input = "100.00"
        val inputState = ReturnInputState.VALID
        // The sample net amount is input minus tax: 100.00 − 10.00 = 90.00.
        val taxResource = Resource.Success(
            ReturnTaxState(
                taxAmount = "10.00",
                netAmount = "90.00"
            )
        )
        // The 100.00 input lies between minPartialReturn 50.00 and maxPartialReturn 150.00.
        val dataResource = Resource.Success(
            ReturnDataState(
                payoutDataState = PayoutDataState(
                    freeFunds = "100.00",
                    marketValue = "200.00",
                    accountValue = "300.00",
                    currency = "PLN",
                    dataChecksum = "123"
                ),
                minPartialReturn = "50.00",
                maxPartialReturn = "150.00",
                depositsSum = BigDecimal("50.00"),
                maxPartialReturnBottomSheetState = DynamicBottomSheetState(
                    title = "",
                    description = "".simple(),
                    buttonTitle = "",
                    testTag = "",
                ),
                taxInfoBottomSheetState = DynamicBottomSheetState(
                    title = "",
                    description = "".simple(),
                    buttonTitle = "",
                    testTag = "",
                ),
            )
        )

        // Both resources are Success and isTaxStateLoadingAfterError is false, so no loading or
        // error case is shown.
        val state = ReturnCalculatorState(
            input = input,
            inputState = inputState,
            helperText = "",
            isTaxStateLoadingAfterError = false,
            taxState = taxResource,
            returnDataState = dataResource
        )

        // The empty onNewEvent drops every event the page raises, so no interaction changes this
        // state.
        ReturnCalculatorPage(
            state = state,
            onNewEvent = {}
        )
    }
}
