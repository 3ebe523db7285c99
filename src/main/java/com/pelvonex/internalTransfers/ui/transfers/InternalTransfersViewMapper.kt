package com.pelvonex.internalTransfers.ui.transfers

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.internalTransfers.domain.usecase.TransferState
import com.pelvonex.internalTransfers.domain.usecase.TransferState.Exchange
import com.pelvonex.internalTransfers.ui.transfers.AmountInputError.AmountTooHighToConvert
import com.pelvonex.internalTransfers.ui.transfers.AmountInputError.AmountTooLowToConvert
import com.pelvonex.internalTransfers.ui.transfers.AmountInputError.FreeFundsTooLow
import com.pelvonex.internalTransfers.ui.transfers.AmountInputError.OwnTransferAmountTooLowToConvert
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersState.Content
import com.pelvonex.internalTransfers.ui.utils.InternalTransfersConstants
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsUi.utils.localizeDecimal
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import javax.inject.Inject

internal class InternalTransfersViewMapper @Inject constructor() : IInternalTransfersViewMapper {

    /**
     * Builds the content state for the given accounts with both inputs cleared.
     *
     * @param tradingAccounts the user's trading accounts
     * @param currentAccount the currently opened account
     * @param transferState the state of the transfer
     * @param isChosenDestination flag which is true if the current account was chosen as the destination
     */
    override fun mapToInitialContent(
        tradingAccounts: TradingAccounts,
        currentAccount: String,
        transferState: TransferState,
        isChosenDestination: Boolean
    ): InternalTransfersState.Content {
        // The inputs and error are set explicitly here, not left to whatever mapToContent
        // produces.
        return mapToContent(tradingAccounts, currentAccount, transferState, isChosenDestination)
            .copy(
                originInputValue = "",
                destinationInputValue = "",
                amountInputError = null
            )
    }

    /**
     * Converts the user input to a formatted value.
     * Updates both views when the user enters a value in either of the views.
     *
     * @param input a value entered as a [String] by the user. Convertible to [BigDecimal] by the [toBigDecimalAmount] extension
     * @param state current state of the controller
     */
    override fun onAmountChanged(input: String, state: InternalTransfersState.Content): InternalTransfersState.Content =
        if (input.isBlank()) {
            // A blank entry empties both fields and drops any error, so no validation message is
            // shown for an empty input.
            clearInput(state)
        } else {
            if (state.isExchange) {
                // The origin amount is rounded half-up to cents, multiplied by the rate, then
                // floored to cents. For example, 10.005 becomes 10.01, and at rate 4.3 that gives
                // 43.043, shown as 43.04.
                val enteredAmount = input.toBigDecimalAmount().roundToCentsHalfUp()
                // Without a rate, the destination shows the rounded origin amount unchanged.
                val rate = state.exchangeRate?.rate?.toBigDecimal() ?: BigDecimal.ONE
                val convertedAmount = (enteredAmount * rate).roundToCents(RoundingMode.FLOOR).toString()
                state.copy(
                    originInputValue = input,
                    destinationInputValue = convertedAmount.localizeDecimal(),
                    amountInputError = validateTransferAmount(
                        input = input.toBigDecimalAmount(),
                        tradingAccount = state.originTradingAccount,
                        isExchange = true,
                        isOrigin = true,
                        rate = state.exchangeRate
                    )
                )
            } else {
                // Without currency conversion, both fields show the exact text the user typed.
                updateInput(state, input, true)
            }
        }

    /**
     * Converts the user input to a formatted value.
     * Updates both views when the user enters a value in either of the views.
     *
     * @param input a value entered as a [String] by the user. Convertible to [BigDecimal] by the [toBigDecimalAmount] extension
     * @param state current state of the controller
     */
    override fun onOwnAmountChanged(input: String, state: InternalTransfersState.Content): InternalTransfersState.Content =
        if (input.isBlank()) {
            // A blank entry empties both fields and drops any error, so no validation message is
            // shown for an empty input.
            clearInput(state)
        } else {
            if (state.isExchange) {
                val quantity = input.toBigDecimalAmount()
                val rate = state.exchangeRate?.rate?.toBigDecimal() ?: BigDecimal.ONE
                // The destination amount is divided back by the rate and floored to two decimals.
                // For example, 43.04 / 4.3 = 10.0093…, shown as 10.00.
                state.copy(
                    originInputValue = quantity.roundToCentsHalfUp().divide(rate, 2, RoundingMode.FLOOR)
                        .roundToCents(RoundingMode.FLOOR).toString()
                        .localizeDecimal(),
                    destinationInputValue = input,
                    amountInputError = validateTransferAmount(
                        input = input.toBigDecimalAmount(),
                        tradingAccount = state.originTradingAccount,
                        isExchange = true,
                        isOrigin = false,
                        rate = state.exchangeRate
                    )
                )
            } else {
                updateInput(state, input, false)
            }
        }

    /**
     * Validates the entered amount, or reports a required field if either of the inputs is blank.
     *
     * @param state current state of the controller
     */
    override fun clearError(state: InternalTransfersState.Content): InternalTransfersState.Content =
        if (state.originInputValue.isNotBlank() && state.destinationInputValue.isNotBlank()) {
            // Validation always uses the origin field, because it holds the amount in the origin
            // account's currency.
            state.copy(
                amountInputError = validateTransferAmount(
                    input = state.originInputValue.toBigDecimalAmount(),
                    tradingAccount = state.originTradingAccount,
                    isExchange = state.isExchange,
                    isOrigin = true,
                    rate = state.exchangeRate
                )
            )
        } else {
            // An empty origin or destination field is reported as required.
            state.copy(amountInputError = AmountInputError.FieldRequired)
        }

    /**
     * Clears both inputs and the amount error
     *
     * @param state current state of the controller
     */
    private fun clearInput(state: InternalTransfersState.Content): InternalTransfersState.Content =
        state.copy(
            originInputValue = "",
            destinationInputValue = "",
            amountInputError = null
        )

    /**
     * Updates the user's input when an amount was entered into a field
     *
     * @param state current state of the controller
     * @param input a value entered as a [String] by the user.
     * @param isOrigin flag which is true if the user has entered the amount in the first field
     */
    private fun updateInput(
        state: InternalTransfersState.Content,
        input: String,
        isOrigin: Boolean
    ): InternalTransfersState.Content {
        return state.copy(
            originInputValue = input,
            destinationInputValue = input,
            amountInputError = validateTransferAmount(
                input = input.toBigDecimalAmount(),
                tradingAccount = state.originTradingAccount,
                isExchange = false,
                isOrigin = isOrigin,
                rate = null
            )
        )
    }

    /**
     * Validates if the entered amount is appropriate.
     * In particular it checks whether it's within the permitted range.
     *
     * @param input the value that the user entered
     * @param tradingAccount a class representing the trading account
     * @param isExchange a flag which determines whether it's an exchange
     * @param isOrigin flag which is true if the user has entered the amount in the first field
     * @param rate exchange rate between the accounts if it's necessary
     */
    private fun validateTransferAmount(
        input: BigDecimal,
        tradingAccount: TradingAccount,
        isExchange: Boolean,
        isOrigin: Boolean,
        rate: ExchangeRate?
    ): AmountInputError? {
        return if (isExchange) {
            if (!isOrigin) {
                // A destination-side amount is converted into the origin currency before checking.
                // Free cash and the min/max limits are therefore always compared in origin-account
                // terms. For example, 43.04 at rate 4.3 is checked as 10.00.
                val convertedInput =
                    input.divide(rate?.rate?.toBigDecimal() ?: BigDecimal.ONE, 2, RoundingMode.FLOOR).roundToCents(RoundingMode.FLOOR)
                return validateAmount(
                    input = convertedInput,
                    freeCash = tradingAccount.freeCash,
                    minAmount = rate?.minAmount ?: InternalTransfersConstants.minStep,
                    maxAmount = rate?.maxAmount
                )
            } else if (isOrigin) {
                return validateAmount(
                    input = input,
                    freeCash = tradingAccount.freeCash,
                    minAmount = rate?.minAmount ?: InternalTransfersConstants.minStep,
                    maxAmount = rate?.maxAmount
                )
            } else null
        } else {
            when {
                input > tradingAccount.freeCash.fromCents() -> FreeFundsTooLow
                // Same-currency transfers check only free cash and the minimum step, with no upper
                // limit.
                input < InternalTransfersConstants.minStep -> OwnTransferAmountTooLowToConvert
                else -> null
            }
        }
    }

    /**
     * Validates if the user's amount falls within the permitted range
     *
     * @param input the amount to check
     * @param freeCash the amount of free cash the account has
     * @param minAmount the minimum amount that you can transfer
     * @param maxAmount the maximum amount that you can transfer
     */
    private fun validateAmount(
        input: BigDecimal,
        freeCash: Long,
        minAmount: BigDecimal,
        maxAmount: BigDecimal?
    ): AmountInputError? {
        // Checks run in this order and the first match wins. Insufficient free cash is reported
        // even when the amount is also outside the limits.
        return when {
            input > freeCash.fromCents() -> FreeFundsTooLow
            input < minAmount -> AmountTooLowToConvert
            maxAmount != null && input > maxAmount -> AmountTooHighToConvert
            else -> null
        }
    }

    /**
     * Swaps the origin and destination accounts and clears the inputs
     *
     * @param state current state of the controller
     */
    override fun clearSelection(
        state: InternalTransfersState.Content
    ): InternalTransfersState.Content {
        // Entered amounts are cleared because they belonged to the previous direction and rate.
        return state.copy(
            originTradingAccount = state.destinationTradingAccount,
            destinationTradingAccount = state.originTradingAccount,
            originInputValue = "",
            destinationInputValue = "",
            amountInputError = null
        )
    }

    /**
     * Builds the content state from the accounts that allow internal transfers or currency exchange.
     *
     * @param tradingAccounts the user's trading accounts
     * @param currentAccount the currently opened account
     * @param transferState the state of the transfer
     * @param isChosenDestination flag which is true if the current account was chosen as the destination
     */
    override fun mapToContent(
        tradingAccounts: TradingAccounts,
        currentAccount: String,
        transferState: TransferState,
        isChosenDestination: Boolean
    ): InternalTransfersState.Content {
        val filteredTradingAccounts = tradingAccounts.tradingAccounts.filter { account ->
            account.isInternalTransferAllowed || account.isCurrencyExchangeAllowed
        }
        // Prefer the currently opened account when it allows transfers or exchange. Otherwise use
        // the first account that allows the requested kind of transfer. `first` throws
        // NoSuchElementException if no filtered account qualifies.
        val startingAccount = filteredTradingAccounts.find { it.accountNumber.toString() == currentAccount }
            ?: filteredTradingAccounts.first { account ->
                when(transferState) {
                    is Exchange -> account.isCurrencyExchangeAllowed
                    else -> account.isInternalTransferAllowed
                }
            }
        // The starting account is excluded so origin and destination always differ.
        val mappedTradingAccounts =
            filteredTradingAccounts.filterNot { it.accountNumber == startingAccount.accountNumber }
        // For Exchange, any other account allowing currency exchange can be the destination, even
        // one in the same currency. Otherwise the destination must allow internal transfers and
        // share the starting currency. `first` throws if no such account exists.
        return mappedTradingAccounts.first { account ->
            when(transferState) {
                is Exchange -> account.isCurrencyExchangeAllowed
                else -> account.isInternalTransferAllowed && account.currency == startingAccount.currency
            }
        }.let { destinationAccount ->
            Content(
                tradingAccounts = tradingAccounts.copy(tradingAccounts = filteredTradingAccounts),
                originTradingAccount = if (!isChosenDestination) startingAccount else destinationAccount,
                destinationTradingAccount = if (!isChosenDestination) destinationAccount else startingAccount,
                decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator,
                isExchange = startingAccount.currency != destinationAccount.currency,
                shouldShowArrow = filteredTradingAccounts.size > 2
            )
        }
    }
}
