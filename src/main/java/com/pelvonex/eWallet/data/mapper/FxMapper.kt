/*
 * Converts foreign-exchange data between domain and gRPC forms. Outgoing pieces, the fixed side
 * and the accounts with amounts, are built through proto builders. Incoming balances, rates and
 * error codes become domain objects. Amounts leave through toCents and return through
 * toBigDecimal. The functions keep no state, but toFxAccounts requires the response's default
 * account ids to appear among its balances.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.fx.DefaultFxAccounts
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxAccounts
import com.pelvonex.eWallet.domain.model.fx.FxErrorCode
import com.pelvonex.eWallet.domain.model.fx.FxRate
import com.pelvonex.eWallet.domain.model.fx.FxRateError
import kotlinx.collections.immutable.toPersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxCalculationAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRateAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRateErrorCode

//region Domain to proto mapping
fun FixedSide.toProtoFixedSide(): pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide? =
    when (this) {
        // NOT_SET returns null so the caller can leave the proto field unset. FIXED_SIDE_NOT_SET
        // is never produced in this direction.
        FixedSide.NOT_SET -> null
        FixedSide.BUY -> pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.FIXED_SIDE_BUY
        FixedSide.SELL -> pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.FIXED_SIDE_SELL
        // An unrecognized side also gives null, because protobuf's generated UNRECOGNIZED constant
        // has no wire number and cannot be set on a builder.
        FixedSide.UNRECOGNIZED -> null
    }

/**
 * Unlike the calculation account below, the amount is required here and is always written.
 */
fun com.pelvonex.eWallet.domain.model.fx.FxAccount.toProtoFxAccount(): FxAccount =
    FxAccount
        .newBuilder()
        .setAccountId(accountId)
        .setAmount(amount.toCents())
        .build()

fun com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount.toProtoFxCalculationAccount(): FxCalculationAccount =
    FxCalculationAccount
        .newBuilder()
        .setAccountId(accountId)
        .apply {
            // The label is needed because inside `apply` the builder is `this`. An unqualified
            // `amount` would read the builder's own field instead of the domain object's. A null
            // amount leaves the proto field unset.
            this@toProtoFxCalculationAccount.amount?.let { setAmount(it.toCents()) }
        }.build()
//endregion

//region Proto to domain mapping
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.toFixedSide(): FixedSide =
    when (this) {
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.FIXED_SIDE_NOT_SET -> FixedSide.NOT_SET
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.FIXED_SIDE_BUY -> FixedSide.BUY
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.FIXED_SIDE_SELL -> FixedSide.SELL
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FixedSide.UNRECOGNIZED -> FixedSide.UNRECOGNIZED
    }

fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxAccountBalance.toFxAccountBalance() =
    FxAccountBalance(
        id = accountId,
        currency = currency,
        balance = balance.toBigDecimal(),
        minFxAmount = minFxAmount.toBigDecimal(),
        maxFxAmount = maxFxAmount.toBigDecimal(),
    )

fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxAccounts.toFxAccounts(): FxAccounts {
    // Every balance is converted once up front. The default source and target below then point to
    // these same instances, not to copies.
    val accounts = accountsBalancesList.map { it.toFxAccountBalance() }.toPersistentList()
    return FxAccounts(
        accountBalances = accounts,
        defaultAccounts =
            DefaultFxAccounts(
                sourceAccount = accounts.first { it.id == defaultAccounts.sourceAccountId },
                targetAccount = accounts.first { it.id == defaultAccounts.targetAccountId },
            ),
    )
}

fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.toFxErrorCode(): FxErrorCode =
    when (this) {
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_NOT_SET -> FxErrorCode.NOT_SET
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_NOT_ENOUGH_FUNDS -> FxErrorCode.NOT_ENOUGH_FUNDS
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_INVALID_SOURCE_AMOUNT -> FxErrorCode.INVALID_SOURCE_AMOUNT
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_INVALID_TARGET_AMOUNT -> FxErrorCode.INVALID_TARGET_AMOUNT
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_PROVIDER_ERROR -> FxErrorCode.PROVIDER_ERROR
        // The proto's PROVIDER_NOT_AVAILABLE maps to the domain's shorter NOT_AVAILABLE name.
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> FxErrorCode.NOT_AVAILABLE
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.FX_ERROR_CODE_BLOCKED_CUSTOMER -> FxErrorCode.BLOCKED_CUSTOMER
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxErrorCode.UNRECOGNIZED -> FxErrorCode.UNRECOGNIZED
    }

/**
 * The amount is null when the proto reports no amount, so "absent" stays distinct from a zero
 * amount. The getter is read first, then discarded by takeIf if unset.
 */
fun FxRateAccount.toFxRateAccount() =
    com.pelvonex.eWallet.domain.model.fx.FxRateAccount(
        accountId = accountId,
        currency = currency,
        amount = amount.takeIf { hasAmount() }?.let { it.toBigDecimal() },
    )

/**
 * The rate is copied unchanged. The nested accounts and the fixed side go through the converters
 * above, so an UNRECOGNIZED side reaches the domain as UNRECOGNIZED rather than null.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRate.toFxRate() =
    FxRate(
        calculationId = calculationId,
        rate = rate,
        sourceAccount = sourceAccount.toFxRateAccount(),
        targetAccount = targetAccount.toFxRateAccount(),
        fixedSide = fixedSide.toFixedSide(),
    )

/**
 * Only five codes map to a Backend error, for example FX_RATE_ERROR_CODE_BLOCKED_CUSTOMER becomes
 * Backend.BLOCKED_CUSTOMER. Every other value, including unset and unrecognized ones, falls
 * through to `else` and returns null, so the result is nullable and callers must handle it.
 */
fun FxRateErrorCode.toFxRateError() =
    when (this) {
        FxRateErrorCode.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_LIMIT_EXCEEDED ->
            FxRateError.Backend.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_LIMIT_EXCEEDED
        FxRateErrorCode.FX_RATE_ERROR_CODE_TARGET_AMOUNT_LIMIT_EXCEEDED ->
            FxRateError.Backend.FX_RATE_ERROR_CODE_TARGET_AMOUNT_LIMIT_EXCEEDED
        FxRateErrorCode.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_BELOW_LIMIT ->
            FxRateError.Backend.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_BELOW_LIMIT
        FxRateErrorCode.FX_RATE_ERROR_CODE_TARGET_AMOUNT_BELOW_LIMIT ->
            FxRateError.Backend.FX_RATE_ERROR_CODE_TARGET_AMOUNT_BELOW_LIMIT
        FxRateErrorCode.FX_RATE_ERROR_CODE_BLOCKED_CUSTOMER ->
            FxRateError.Backend.BLOCKED_CUSTOMER
        else -> null
    }
//endregion
