/*
 * Turns domain return and tax data into calculator screen state and builds the helper text shown
 * under the input. mapReturnData creates the first state: empty input marked VALID, tax still
 * Loading and return data already Success. Its helper text comes from buildSummaryText, which is
 * also public, so it can rebuild the message whenever the input state changes. Amounts shown to
 * the user become two-decimal strings, while depositsSum stays a BigDecimal so it can be passed on
 * unchanged.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.designsystem.profit.utils.text.simple
import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.MapToPayoutDataState
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import com.pelvonex.utils.coroutines.Resource

internal class ReturnCalculatorViewMapper @Inject constructor(
    private val mapToPayoutDataState: MapToPayoutDataState,
    private val stringFormatter: IStringFormatter
): IReturnCalculatorViewMapper {

    override fun mapReturnData(returnData: ReturnData): ReturnCalculatorState {
        // The arguments are positional, so their order must follow the ReturnDataState
        // constructor: payout state, min, max, deposits, then the max-return sheet and the tax
        // sheet.
        val returnDataState = ReturnDataState(
            mapToPayoutDataState.map(returnData.payoutData),
            returnData.minPartialReturn.formatWithPrecision(2),
            returnData.maxPartialReturn.formatWithPrecision(2),
            returnData.depositsSum,
            DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.kJ),
                description = stringFormatter.getString(R.string.jJ).simple(),
                buttonTitle = stringFormatter.getString(R.string.iJ),
                testTag = "MaxPartialReturnBottomSheet"
            ),
            DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.oJ),
                description = stringFormatter.getString(R.string.nJ).simple(),
                buttonTitle = stringFormatter.getString(R.string.mJ),
                testTag = "TaxBottomSheet"
            )
        )
        // The input starts empty but is marked VALID, so the first helper text is the VALID
        // message showing the maximum partial return, not the empty-input message.
        val inputState = ReturnInputState.VALID
        return ReturnCalculatorState(
            "",
            inputState,
            buildSummaryText(inputState, returnDataState),
            false,
            Resource.Loading,
            Resource.Success(returnDataState)
        )
    }

    override fun buildSummaryText(inputState: ReturnInputState, returnDataState: ReturnDataState): String {
        // The when covers every enum constant without else, so adding a constant to
        // ReturnInputState breaks compilation here until a message is given for it.
        return when (inputState) {
            ReturnInputState.VALID -> {
                // The "value" and "currency" keys must match the placeholders in the string
                // resources.
                stringFormatter.getStringWithData(
                    R.string.fJ,
                    mapOf("value" to returnDataState.maxPartialReturn)
                )
            }
            // For an amount below the minimum, the message shows the minimum with its currency.
            ReturnInputState.INVALID_LESS_THAN_MIN_PARTIAL_RETURN -> {
                stringFormatter.getStringWithData(
                    R.string.ZI,
                    mapOf("value" to returnDataState.minPartialReturn, "currency" to returnDataState.payoutDataState.currency)
                )
            }
            ReturnInputState.INVALID_MORE_THAN_MAX_PARTIAL_RETURN -> {
                stringFormatter.getStringWithData(
                    R.string.cJ,
                    mapOf("value" to returnDataState.maxPartialReturn, "currency" to returnDataState.payoutDataState.currency)
                )
            }
            // freeFunds and accountValue come from the payout state as mapped, not from the
            // formatted min and max strings.
            ReturnInputState.INVALID_MORE_THAN_FREE_FUNDS -> {
                stringFormatter.getStringWithData(
                    R.string.bJ,
                    mapOf("value" to returnDataState.payoutDataState.freeFunds, "currency" to returnDataState.payoutDataState.currency)
                )
            }
            ReturnInputState.INVALID_MORE_THAN_ACCOUNT_VALUE -> {
                stringFormatter.getStringWithData(
                    R.string.aJ,
                    mapOf("value" to returnDataState.payoutDataState.accountValue, "currency" to returnDataState.payoutDataState.currency)
                )
            }
            // This is the only message that takes no data.
            ReturnInputState.INVALID_EMPTY_INPUT -> {
                stringFormatter.getString(R.string.YI)
            }
        }
    }

    /**
     * Both tax and net amounts are formatted to two decimals for display.
     */
    override fun mapTaxState(returnTax: ReturnTax): ReturnTaxState =
        ReturnTaxState(
            returnTax.taxAmount.formatWithPrecision(2),
            returnTax.netAmount.formatWithPrecision(2)
        )
}
