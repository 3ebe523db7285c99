/*
 * Turns gRPC responses about external transfers into domain models: transfer error codes, IBAN
 * validation outcomes and the accounts a transfer can use. The functions are pure extensions with
 * no shared state, so they can be called in any order. The enum mappings are `when` expressions
 * without an `else`, so a new proto constant stops compilation until it is mapped here.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.externalTransfer.ExternalTransferErrorCode
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IbanValidationResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IbanViolation
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferErrorCode

fun TransferErrorCode.toExternalTransferErrorCode() =
    when (this) {
        TransferErrorCode.TRANSFER_ERROR_CODE_NOT_SET ->
            ExternalTransferErrorCode.NOT_SET

        TransferErrorCode.TRANSFER_ERROR_CODE_PROVIDER_ERROR ->
            ExternalTransferErrorCode.PROVIDER_ERROR

        TransferErrorCode.TRANSFER_ERROR_CODE_NOT_ENOUGH_FUNDS ->
            ExternalTransferErrorCode.NOT_ENOUGH_FUNDS

        TransferErrorCode.TRANSFER_ERROR_CODE_BAD_REQUEST ->
            ExternalTransferErrorCode.BAD_REQUEST

        TransferErrorCode.TRANSFER_ERROR_CODE_PROVIDER_NOT_AVAILABLE ->
            ExternalTransferErrorCode.PROVIDER_NOT_AVAILABLE

        TransferErrorCode.TRANSFER_ERROR_CODE_BLOCKED_CUSTOMER ->
            ExternalTransferErrorCode.BLOCKED_CUSTOMER

        // UNRECOGNIZED is the constant protobuf generates for wire values this client does not
        // know. It is kept apart from NOT_SET rather than merged into it.
        TransferErrorCode.UNRECOGNIZED ->
            ExternalTransferErrorCode.UNRECOGNIZED
    }

private fun IbanViolation.toValidationErrorCode(): IbanValidationResult.Invalid.ValidationErrorCode =
    when (this) {
        IbanViolation.IBAN_VIOLATION_INVALID_FORMAT ->
            IbanValidationResult.Invalid.ValidationErrorCode.INVALID_FORMAT

        // An unknown BIC has no domain code of its own. It shares UNKNOWN with the unset and
        // unrecognized cases below, so callers cannot tell these three apart.
        IbanViolation.IBAN_VIOLATION_UNKNOWN_BIC ->
            IbanValidationResult.Invalid.ValidationErrorCode.UNKNOWN

        IbanViolation.IBAN_VIOLATION_NO_COUNTRY_CODE ->
            IbanValidationResult.Invalid.ValidationErrorCode.NO_COUNTRY_CODE

        IbanViolation.IBAN_VIOLATION_UNSUPPORTED_COUNTRY_CODE ->
            IbanValidationResult.Invalid.ValidationErrorCode.UNSUPPORTED_COUNTRY_CODE

        IbanViolation.IBAN_VIOLATION_NOT_SET,
        IbanViolation.UNRECOGNIZED ->
            IbanValidationResult.Invalid.ValidationErrorCode.UNKNOWN
    }

/**
 * A violation wins over details. When hasViolation() is true, the details are never read and
 * Invalid is returned.
 */
fun IbanValidationResponse.toIbanValidationResult(): IbanValidationResult =
    if (hasViolation()) {
        IbanValidationResult.Invalid(violation.toValidationErrorCode())
    } else {
        // The bank name is passed on only when the proto marks it as present. Otherwise Success
        // gets null, so an absent name is not mistaken for a real one.
        IbanValidationResult.Success(details.bankName.takeIf { details.hasBankName() })
    }

//region Transfer accounts
private fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferAccount.toTransferAccount() =
    TransferAccount(
        accountId = accountId,
        currency = currency,
        balance = balance.toBigDecimal(),
        minTransferAmount = minTransferAmount.toBigDecimal(),
        maxTransferAmount = maxTransferAmount.toBigDecimal(),
    )

/**
 * Accounts keep the response's order and are converted one by one. An empty accounts list gives an
 * empty TransferAccounts rather than failing.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferAccounts.toTransferAccounts() =
    TransferAccounts(
        list = accountsList.map { it.toTransferAccount() }.toImmutableList(),
    )
//endregion
