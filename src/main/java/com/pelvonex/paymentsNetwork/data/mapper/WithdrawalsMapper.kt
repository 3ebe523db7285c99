/*
 * Converts between the gRPC payments messages and the app's withdrawal domain models, in both
 * directions. Inbound extensions read proto responses: optional fields become Kotlin nulls through
 * their has-checks, money fields go from cents to BigDecimal through fromCents, and proto enums
 * become domain enums. Converting a withdrawal-methods response fans out to toBankAccountMethods,
 * which then calls toBankAccountDetails, toBankAccountStatus and toProviderConfiguration. Outbound
 * extensions build proto messages and enums from domain values for requests. The functions hold no
 * state, so they can be called in any order.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.AddBankAccountAvailableMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import pl.pelvonex.ipax.grpc.payments.v1.BankAccount
import pl.pelvonex.ipax.grpc.payments.v1.BankAccountStatus
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalErrorCode
import pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse
import pl.pelvonex.ipax.grpc.payments.v1.MethodType
import pl.pelvonex.ipax.grpc.payments.v1.Provider
import pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration
import pl.pelvonex.ipax.grpc.payments.v1.SendTokenErrorMessage
import pl.pelvonex.ipax.grpc.payments.v1.WithdrawalMethods
import pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest

/**
 * errorMessage is converted only when hasErrorMessage() reports it as set. An absent field becomes
 * null in the domain response, which keeps it apart from an explicit NOT_SET value.
 */
fun pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse.toSendTokenResponse(): SendTokenResponse =
    SendTokenResponse(
        success = success,
        phoneNumber = phoneNumber,
        expirationDate = expirationDate,
        errorMessage = if (hasErrorMessage()) errorMessage.toSendTokenErrorMessage() else null,
    )

/**
 * The when is exhaustive over the proto enum, including UNRECOGNIZED, which protobuf Java uses for
 * wire numbers the generated enum does not know. A new proto constant stops this from compiling
 * until it gets a branch.
 */
fun SendTokenErrorMessage.toSendTokenErrorMessage(): SendTokenResponse.SendTokenErrorMessage {
    return when (this) {
        SendTokenErrorMessage.SEND_TOKEN_ERROR_NOT_SET -> SendTokenResponse.SendTokenErrorMessage.NOT_SET
        SendTokenErrorMessage.SEND_TOKEN_ERROR_RESEND_LIMIT_REACHED ->
            SendTokenResponse.SendTokenErrorMessage.RESEND_LIMIT_REACHED

        SendTokenErrorMessage.UNRECOGNIZED ->
            SendTokenResponse.SendTokenErrorMessage.UNRECOGNIZED
    }
}

/**
 * Both lists are mapped element by element in their original order, so an empty proto list gives
 * an empty domain list.
 */
fun pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse.toGetWithdrawalMethodsResponse(): GetWithdrawalMethodsResponse =
    GetWithdrawalMethodsResponse(
        isWithdrawalEnabled = isWithdrawalEnabled,
        isSmsConfirmRequired = isSmsConfirmRequired,
        bankAccountMethods = bankAccountMethodsList
            .map { it.toBankAccountMethods() },
        withdrawalMethods = withdrawalMethodsList.map { it.toWithdrawalMethods() },
    )

/**
 * The result is the same domain value for any input, since none of the message's fields are read.
 */
fun WithdrawalMethods.toWithdrawalMethods(): com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalMethods =
    com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalMethods

fun pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods.toBankAccountMethods(): BankAccountMethods {
    // Details are converted first, and any entry whose status came out null is then dropped. That
    // covers a missing status, NOT_SET and unmapped values. For example, three accounts with
    // ACCEPTED, NOT_SET and no status leave a list of one.
    val bankAccountDetails = bankAccountDetailsList
        .map { it.toBankAccountDetails() }
        .filter { it.bankAccountStatus != null }

    return BankAccountMethods(
        providerCode = providerCode,
        providerName = providerName,
        isLocalBankAccount = isLocalBankAccount,
        bankAccountDetails = bankAccountDetails,
        bankAccountConfiguration = if (hasBankAccountConfiguration()) {
            this.bankAccountConfiguration.toProviderConfiguration()
        } else {
            null
        },
    )
}

/**
 * The result is nullable so that toBankAccountMethods can filter out accounts without a usable
 * status. The else branch catches UNRECOGNIZED and any enum value the proto gains later.
 */
fun BankAccountStatus.toBankAccountStatus(): BankAccountDetails.BankAccountStatus? =
    when (this) {
        BankAccountStatus.ACCEPTED -> BankAccountDetails.BankAccountStatus.ACCEPTED

        BankAccountStatus.UNDER_VERIFICATION ->
            BankAccountDetails.BankAccountStatus.UNDER_VERIFICATION

        BankAccountStatus.INACTIVE -> BankAccountDetails.BankAccountStatus.INACTIVE
        BankAccountStatus.REJECTED -> BankAccountDetails.BankAccountStatus.REJECTED
        BankAccountStatus.NOT_SET -> null
        else -> null
    }

/**
 * Each field is guarded by its has-accessor because proto getters return defaults, such as an
 * empty string or 0, for unset fields. This guard keeps "not sent" apart from "sent as default".
 */
fun pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails.toBankAccountDetails() = BankAccountDetails(
    bankAccountId = if (hasBankAccountId()) bankAccountId else null,
    bankAccountNumber = if (hasBankAccountNumber()) bankAccountNumber else null,
    beneficiaryName = if (hasBeneficiaryName()) beneficiaryName else null,
    bankName = if (hasBankName()) bankName else null,
    currency = if (hasCurrency()) currency else null,
    bankAccountStatus = if (hasBankAccountStatus()) bankAccountStatus.toBankAccountStatus() else null,
    bankAccountStatusReason = if (hasBankAccountStatusReason()) {
        bankAccountStatusReason
    } else {
        null
    },
)

/**
 * fixedFee, minAmount, maxAmount and minAmountWithoutFee are cent counts converted through
 * fromCents. feePercentage is not treated as cents: it goes through toBigDecimal and
 * roundToCentsHalfUp instead.
 */
fun ProviderConfiguration.toProviderConfiguration() = com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration(
    fixedFee = if (hasFixedFee()) fixedFee.fromCents() else null,
    minAmount = if (hasMinAmount()) minAmount.fromCents() else null,
    maxAmount = if (hasMaxAmount()) maxAmount.fromCents() else null,
    feePercentage = if (hasFeePercentage()) feePercentage.toBigDecimal().roundToCentsHalfUp() else null,
    minAmountWithoutFee = if (hasMinAmountWithoutFee()) {
        minAmountWithoutFee.fromCents()
    } else {
        null
    },
    dailyWithdrawalLimit = if (hasDailyWithdrawalLimit()) {
        // Passed through as received, without fromCents, unlike the amount fields above, so it
        // stays in wire units.
        dailyWithdrawalLimit
    } else {
        null
    },
    sumOfDailyWithdrawals = if (hasSumOfDailyWithdrawals()) {
        // Like the daily limit, this is left unconverted. The two can be compared with each other
        // directly, but not with the BigDecimal amounts above.
        sumOfDailyWithdrawals
    } else {
        null
    },
)

/**
 * The conversion dispatches on the response oneof. SUCCESS and ERROR read their own submessage,
 * and every other case, including an unset oneof, maps to the NotSet object.
 */
fun pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse.toCreateWithdrawalResponse():
    CreateWithdrawalResponse = when (responseCase) {
    pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse.ResponseCase.SUCCESS ->
        with(success) {
            CreateWithdrawalResponse.Success(
                amount = amount.fromCents(),
                currency = currency,
            )
        }

    pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse.ResponseCase.ERROR ->
        with(error) {
            CreateWithdrawalResponse.Error(
                errorMessage = errorMessage,
                errorCode = errorCode.toCreateWithdrawalErrorCode(),
            )
        }

    else -> CreateWithdrawalResponse.NotSet
}

/**
 * Each constant is renamed one to one by dropping the CREATE_WITHDRAWAL_ prefix. The when is
 * exhaustive, so a new proto code forces a new branch.
 */
fun CreateWithdrawalErrorCode.toCreateWithdrawalErrorCode():
    CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode = when (this) {
    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_INTERNAL ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.INTERNAL

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_ACCESS_DENIED ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.ACCESS_DENIED

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_INVALID_AMOUNT ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.INVALID_AMOUNT

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_INSUFFICIENT_BALANCE ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.INSUFFICIENT_BALANCE

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_WITHDRAW_REAL_ONLY ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.WITHDRAW_REAL_ONLY

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_WITHDRAW_FAILED ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.WITHDRAW_FAILED

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_TOKEN_INVALID ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.TOKEN_INVALID

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_TOKEN_EXPIRED ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.TOKEN_EXPIRED

    CreateWithdrawalErrorCode.UNRECOGNIZED ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.UNRECOGNIZED

    CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_ERROR_CODE_NOT_SET ->
        CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.NOT_SET
}

/**
 * The three availability flags are copied as they are, with no has-checks, so an unset flag reads
 * as false.
 */
fun GetAddBankAccountAvailableMethodsResponse.toAddBankAccountAvailableMethods() =
    AddBankAccountAvailableMethods(
        isAddByFormEnabled = isAddByFormEnabled,
        isAddByBankDepositEnabled = isAddByBankDepositEnabled,
        isAddByAiiaEnabled = isAddByAiiaEnabled,
    )

/**
 * Protobuf Java builder setters reject null, so the id, number and bank name must all be present
 * when this is called.
 */
fun com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccount.toBankAccountProto(): BankAccount =
    BankAccount.newBuilder()
        .setBankAccountId(bankAccountId)
        .setBankAccountNumber(bankAccountNumber)
        .setBankName(bankName)
        .build()

/**
 * The domain enum has a single constant, so the exhaustive when has one branch. A new provider
 * needs a matching proto value here.
 */
fun WithdrawalDetails.Provider.toProviderProto(): Provider = when (this) {
    WithdrawalDetails.Provider.BANK_TRANSFER -> Provider.BANK_TRANSFER
}

/**
 * Like toProviderProto, this maps the only domain constant. A new method type needs its own
 * branch.
 */
fun WithdrawalDetails.MethodType.toMethodTypeProto(): MethodType = when (this) {
    WithdrawalDetails.MethodType.BANK_ACCOUNT -> MethodType.BANK_ACCOUNT
}

/**
 * The token type is mapped to the enum nested in the pub package's SendTokenRequest. Both domain
 * constants have a direct counterpart.
 */
fun TokenType.toSendTokenRequestTokenType(): SendTokenRequest.TokenType = when (this) {
    TokenType.WITHDRAWAL -> SendTokenRequest.TokenType.WITHDRAWAL
    TokenType.NOT_SET -> SendTokenRequest.TokenType.NOT_SET
}
