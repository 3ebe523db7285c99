/*
 * Converts gRPC payment replies for currency exchange, exchange rates, trading accounts and fund
 * transfers into the app's domain models. Each extension maps one protobuf message or enum to its
 * domain counterpart. The two response mappers branch on the protobuf oneof case and hand error
 * enums to the matching code converter. Account lists go through the single-account mapper, and
 * none of the functions hold state, so call order does not matter.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import pl.pelvonex.ipax.grpc.payments.v1.CurrencyExchangeErrorCode
import pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse
import pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse
import pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse
import pl.pelvonex.ipax.grpc.payments.v1.TransferFundsErrorCode

/**
 * Translates each protobuf exchange error code one to one into the domain enum.
 */
fun CurrencyExchangeErrorCode.toCurrencyExchangeErrorCode(): CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode {
    // Because this when is an expression over an enum it must be exhaustive, so a value added to
    // the generated enum breaks compilation until it is mapped here; UNRECOGNIZED is the protobuf
    // Java value for wire numbers this build does not know.
    return when (this) {
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_NOT_SET -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.NOT_SET
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_INTERNAL -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.INTERNAL
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_INVALID_AMOUNT -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.INVALID_AMOUNT
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_INSUFFICIENT_BALANCE -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.INSUFFICIENT_BALANCE
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_ACCESS_DENIED -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.ACCESS_DENIED
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_TRANSFER_REAL_DEMO -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.TRANSFER_REAL_DEMO
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_ACCOUNT_LOCKED -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.ACCOUNT_LOCKED
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_CURRENCY_DISABLED -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.CURRENCY_DISABLED
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_EXCHANGE_RATES_INCONSISTENT -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.EXCHANGE_RATES_INCONSISTENT
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_EXCHANGE_EXCEEDS_LIMIT -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.EXCHANGE_EXCEEDS_LIMIT
        CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_OPERATION_UNAVAILABLE -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.OPERATION_UNAVAILABLE
        CurrencyExchangeErrorCode.UNRECOGNIZED -> CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.UNRECOGNIZED
    }
}

/**
 * Builds the domain exchange result from whichever branch of the protobuf oneof is set.
 */
fun ProcessCurrencyExchangeResponse.toCurrencyExchangeResponse(): CurrencyExchangeResponse {
    // The case is checked first because protobuf getters for the inactive branch return a default
    // instance rather than failing, so reading success on an error reply would give empty fields;
    // any other case, such as no branch set, yields NotSet.
    return when (responseCase) {
        ProcessCurrencyExchangeResponse.ResponseCase.SUCCESS -> CurrencyExchangeResponse.Success(
            rate = success.rate,
            originAccountNumber = success.originAccountNumber,
            destinationAccountNumber = success.destinationAccountNumber,
            amountConverted = success.amountConverted
        )
        // The message text is copied unchanged; only the code is translated, via
        // toCurrencyExchangeErrorCode.
        ProcessCurrencyExchangeResponse.ResponseCase.ERROR -> CurrencyExchangeResponse.Error(
            errorMessage = error.errorMessage,
            errorCode = error.errorCode.toCurrencyExchangeErrorCode()
        )
        else -> CurrencyExchangeResponse.NotSet
    }
}

/**
 * Builds the domain rate: minAmount and maxAmount go through fromCents while rate and reverseRate
 * are copied unchanged. Each optional fee is checked with its has-method, so a missing field
 * becomes null instead of the protobuf default of zero.
 */
fun GetExchangeRateResponse.toExchangeRate(): ExchangeRate = ExchangeRate(
    rate = rate,
    updateDate = updateDate,
    minAmount = minAmount.fromCents(),
    maxAmount = maxAmount.fromCents(),
    fee = if (hasFee()) { fee } else null,
    reverseRate = reverseRate,
    weekdayFee = if (hasFeeWeekday()) {
        // Building the BigDecimal from the text form keeps the digits as feeWeekday prints them
        // rather than its raw numeric value; the point then moves two places right.
        feeWeekday.toString().toBigDecimal().movePointRight(2)
    } else null,
    weekendFee = if (hasFeeWeekend()) {
        // Same conversion as weekdayFee: text "0.02" becomes 2.00 after the point moves two
        // places.
        feeWeekend.toString().toBigDecimal().movePointRight(2)
    } else null
)

/**
 * Copies one protobuf trading account field by field, adding an is prefix to the permission flags;
 * the receiver type is fully qualified because the imported domain TradingAccount takes the short
 * name.
 */
fun pl.pelvonex.ipax.grpc.payments.v1.TradingAccount.toTradingAccount(): TradingAccount = TradingAccount(
    accountNumber = accountNumber,
    currency = currency,
    freeCash = freeCash,
    balance = balance,
    isInternalTransferAllowed = internalTransferAllowed,
    isCurrencyExchangeAllowed = currencyExchangeAllowed,
    isDepositAllowed = depositAllowed,
    isWithdrawalAllowed = withdrawalAllowed
)

/**
 * Copies the top-level permission flags and converts each listed account with toTradingAccount,
 * keeping list order; an empty list gives an empty tradingAccounts.
 */
fun GetTradingAccountsResponse.toTradingAccounts(): TradingAccounts = TradingAccounts(
    isInternalTransferAllowed = internalTransferAllowed,
    isCurrencyExchangeAllowed = currencyExchangeAllowed,
    isCurrencyExchangeEnabled = currencyExchangeEnabled,
    isDepositAllowed = depositAllowed,
    isWithdrawalAllowed = withdrawalAllowed,
    tradingAccounts = tradingAccountsList.map { it.toTradingAccount() }
)


/**
 * Translates each protobuf transfer error code one to one into the domain enum; the when is
 * exhaustive, so new generated values must be added here.
 */
fun TransferFundsErrorCode.toTransferFundsErrorCode(): TransferFundsResponse.Error.TransferFundsErrorCode {
    return when (this) {
        TransferFundsErrorCode.TRANSFER_FUNDS_ERROR_CODE_NOT_SET -> TransferFundsResponse.Error.TransferFundsErrorCode.NOT_SET
        TransferFundsErrorCode.TRANSFER_FUNDS_INVALID_AMOUNT -> TransferFundsResponse.Error.TransferFundsErrorCode.INVALID_AMOUNT
        TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_SAME_ACCOUNT -> TransferFundsResponse.Error.TransferFundsErrorCode.TRANSFER_SAME_ACCOUNT
        TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_FAILED -> TransferFundsResponse.Error.TransferFundsErrorCode.TRANSFER_FAILED
        TransferFundsErrorCode.TRANSFER_FUNDS_INSUFFICIENT_BALANCE -> TransferFundsResponse.Error.TransferFundsErrorCode.INSUFFICIENT_BALANCE
        TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_RETAIL_ONLY -> TransferFundsResponse.Error.TransferFundsErrorCode.TRANSFER_RETAIL_ONLY
        TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_REAL_DEMO -> TransferFundsResponse.Error.TransferFundsErrorCode.TRANSFER_REAL_DEMO
        TransferFundsErrorCode.TRANSFER_FUNDS_INTERNAL -> TransferFundsResponse.Error.TransferFundsErrorCode.INTERNAL
        TransferFundsErrorCode.UNRECOGNIZED -> TransferFundsResponse.Error.TransferFundsErrorCode.UNRECOGNIZED
    }
}
/**
 * Uses the same oneof dispatch as toCurrencyExchangeResponse, with the protobuf type fully
 * qualified because the imported domain TransferFundsResponse takes the short name.
 */
fun pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse.toTransferFundsResponse(): TransferFundsResponse {
    return when (responseCase) {
        pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse.ResponseCase.SUCCESS -> TransferFundsResponse.Success(
            originAccountNumber = success.originAccountNumber,
            destinationAccountNumber = success.destinationAccountNumber,
            amountTransferred = success.amountTransferred,
            currency = success.currency
        )
        // A code number that is not in the generated enum arrives as UNRECOGNIZED and is kept as
        // that value rather than causing an error.
        pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse.ResponseCase.ERROR -> TransferFundsResponse.Error(
            errorMessage = error.errorMessage,
            errorCode = error.errorCode.toTransferFundsErrorCode()
        )
        else -> TransferFundsResponse.NotSet
    }
}
