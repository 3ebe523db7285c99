/*
 * Builds the first withdrawal screen content from domain payout data, and turns an input state
 * into the helper message shown for the amount field. Texts are chosen per retirement account
 * type. mapPayoutData converts the data once through MapToPayoutDataState and calls
 * formatWithdrawal for the starting helper text, so the first screen and later input updates share
 * one text mapping.
 */
package com.pelvonex.retirement.ui.payout.common

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.utils.coroutines.Resource

class WithdrawalCalculatorViewMapper @Inject constructor(
    private val payoutDataStateMapper: MapToPayoutDataState,
    private val stringFormatter: IStringFormatter,
) : IWithdrawalCalculatorViewMapper {

    override fun mapPayoutData(
        payoutData: PayoutData,
        retirementAccountType: RetirementAccountType
    ): Resource<WithdrawalContent> {
        // The converted state is used both for the helper text and for the returned content, so
        // both read the same figures.
        val payoutDataState = payoutDataStateMapper.map(payoutData)

        // The screen starts with empty input marked VALID rather than INVALID_EMPTY_INPUT, so
        // formatWithdrawal returns null and no message shows before the user types.
        return Resource.Success(
            WithdrawalContent(
                input = "",
                inputState = WithdrawalInputState.VALID,
                helperText = formatWithdrawal(
                    inputState = WithdrawalInputState.VALID,
                    payoutDataState = payoutDataState,
                    retirementAccountType = retirementAccountType
                ),
                payoutDataState = payoutDataState
            )
        )
    }

    /**
     * Returns null for VALID and a localized message for every other state; the over-limit
     * messages fill "value" and "currency" placeholders from the payout state.
     */
    override fun formatWithdrawal(
        inputState: WithdrawalInputState,
        payoutDataState: PayoutDataState,
        retirementAccountType: RetirementAccountType,
    ): String? {
        // Both the outer and inner when expressions are exhaustive over enums with no else, so a
        // new account type or input state will not compile until it gets a text here.
        return when (retirementAccountType) {
            RetirementAccountType.IKE -> {
                when (inputState) {
                    WithdrawalInputState.VALID -> null
                    // This message quotes accountValue, while the free-funds branch below quotes
                    // freeFunds, matching the limit each check in ValidateWithdrawalInput compares
                    // against.
                    WithdrawalInputState.INVALID_MORE_THAN_ACCOUNT_VALUE -> stringFormatter.getStringWithData(
                        R.string.zK,
                        mapOf(
                            "value" to payoutDataState.accountValue,
                            "currency" to payoutDataState.currency
                        )
                    )
                    WithdrawalInputState.INVALID_MORE_THAN_FREE_FUNDS -> stringFormatter.getStringWithData(
                        R.string.AK,
                        mapOf(
                            "value" to payoutDataState.freeFunds,
                            "currency" to payoutDataState.currency
                        )
                    )

                    // The empty-input message takes no placeholders.
                    WithdrawalInputState.INVALID_EMPTY_INPUT -> {
                        stringFormatter.getString(R.string.yK)
                    }
                }
            }
            // ISA mirrors the IKE branch, using its own string resources for each state.
            RetirementAccountType.ISA -> {
                when (inputState) {
                    WithdrawalInputState.VALID -> null
                    WithdrawalInputState.INVALID_MORE_THAN_ACCOUNT_VALUE -> stringFormatter.getStringWithData(
                        R.string.ON,
                        mapOf(
                            "value" to payoutDataState.accountValue,
                            "currency" to payoutDataState.currency
                        )
                    )
                    WithdrawalInputState.INVALID_MORE_THAN_FREE_FUNDS -> stringFormatter.getStringWithData(
                        R.string.PN,
                        mapOf(
                            "value" to payoutDataState.freeFunds,
                            "currency" to payoutDataState.currency
                        )
                    )
                    WithdrawalInputState.INVALID_EMPTY_INPUT -> {
                        stringFormatter.getString(R.string.NN)
                    }
                }
            }
        }
    }
}
