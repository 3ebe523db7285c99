package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsErrorCode
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferErrorCode
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferMatches
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccount as GrpcOwnTransferAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountType as GrpcOwnTransferAccountType
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccounts
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountsErrorCode as GrpcOwnTransferAccountsErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferErrorCode as GrpcOwnTransferErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferSourceAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferTargetAccount

/**
 * Maps the accounts-level gRPC error code onto the domain enum; as a when expression over an enum
 * it must cover every gRPC constant, so a new one has to be added here before this compiles.
 */
internal fun GrpcOwnTransferAccountsErrorCode.toDomainAccountsErrorCode(): OwnTransferAccountsErrorCode = when (this) {
    GrpcOwnTransferAccountsErrorCode.OWN_TRANSFER_ACCOUNTS_ERROR_CODE_NOT_SET -> OwnTransferAccountsErrorCode.NOT_SET
    GrpcOwnTransferAccountsErrorCode.OWN_TRANSFER_ACCOUNTS_ERROR_CODE_NO_ACCOUNTS -> OwnTransferAccountsErrorCode.NO_ACCOUNTS
    GrpcOwnTransferAccountsErrorCode.OWN_TRANSFER_ACCOUNTS_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> OwnTransferAccountsErrorCode.UNRECOGNIZED
    GrpcOwnTransferAccountsErrorCode.UNRECOGNIZED -> OwnTransferAccountsErrorCode.UNRECOGNIZED
}

/**
 * Builds three views of one response: bank sources with all their targets, investment sources with
 * their single bank target, and the subset whose source id equals defaultSourceAccountId.
 */
internal fun OwnTransferAccounts.toOwnTransferAccountsMap(): OwnTransferAccountsMap {
    // Keys are the mapped source accounts; if two entries map to equal keys, associate keeps the
    // later one.
    val bankMapped = this.bankAccountsList.associate { ownTransfer ->
        val bankSource = ownTransfer.sourceBankAccount.toOwnTransferAccount()
        val bankTargets = ownTransfer.targetBankAccountsList.map { it.toOwnTransferTarget() }.toPersistentList()
        val investmentTargets =
            ownTransfer.targetInvestmentAccountsList.map { it.toOwnTransferTarget() }.toPersistentList()
        // Bank targets come first, so the default-target search below picks a bank account over an
        // investment account that has the same id.
        val allTargets = bankTargets + investmentTargets

        // first throws NoSuchElementException when no target's accountId equals
        // defaultTargetAccountId, so the whole mapping fails if one bank entry lists targets A and
        // B but names C as its default.
        val defaultTarget = allTargets.first { it.targetAccount.accountId == ownTransfer.defaultTargetAccountId }

        bankSource to OwnTransferMatches(
            targetBankAccounts = bankTargets,
            targetInvestmentAccounts = investmentTargets,
            defaultTarget = defaultTarget
        )
    }.toImmutableMap()

    // Each investment source has exactly one bank target here, so this map goes from source
    // straight to target rather than to a matches object.
    val investmentMapped = this.investmentAccountsList.associate { ownTransfer ->
        val investmentSource = ownTransfer.sourceInvestmentAccount.toOwnTransferAccount()
        investmentSource to ownTransfer.targetBankAccount.toOwnTransferTarget()
    }.toImmutableMap()

    // Wraps each single target as matches with that target as the only bank option and as the
    // default, so both source kinds share one shape for the default lookup.
    val investmentMatches = investmentMapped.mapValues {
        OwnTransferMatches(
            targetBankAccounts = listOf(it.value),
            targetInvestmentAccounts = emptyList(),
            defaultTarget = it.value
        )
    }

    // Only the matches of the default source account are kept
    val allMappedMatches = (bankMapped + investmentMatches)
        .filterKeys { it.accountId == this.defaultSourceAccountId }

    // With + an investment entry replaces a bank entry under an equal key. The filter leaves an
    // empty map when no source has the default id, and it can leave several entries when distinct
    // sources share that id. The investment view is passed as the raw source-to-target map, not
    // the wrapped matches.
    return OwnTransferAccountsMap(
        defaultMatch = allMappedMatches,
        bankAccountIsSourceMatches = bankMapped,
        investmentAccountIsSourceMatches = investmentMapped
    )
}

/**
 * Maps the transfer-level error code one to one onto the domain enum, with UNRECOGNIZED kept as
 * its own value.
 */
internal fun GrpcOwnTransferErrorCode.toDomainErrorCode(): OwnTransferErrorCode = when (this) {
    GrpcOwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_NOT_SET -> OwnTransferErrorCode.NOT_SET
    GrpcOwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_BLOCKED_CUSTOMER -> OwnTransferErrorCode.BLOCKED_CUSTOMER
    GrpcOwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> OwnTransferErrorCode.PROVIDER_NOT_AVAILABLE
    GrpcOwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_PROVIDER_ERROR -> OwnTransferErrorCode.PROVIDER_ERROR
    GrpcOwnTransferErrorCode.UNRECOGNIZED -> OwnTransferErrorCode.UNRECOGNIZED
}

/**
 * Source and target accounts build OwnTransferAccount from the same four fields, with the balance
 * converted through toBigDecimal.
 */
private fun OwnTransferSourceAccount.toOwnTransferAccount(): OwnTransferAccount = OwnTransferAccount(
    accountId = this.accountId,
    currency = this.currency,
    balance = this.balance.toBigDecimal(),
    accountType = this.accountType.toDomainAccountType()
)

/**
 * Carries the fxRequired flag and the minimum and maximum amount that may be taken from the source
 * account for this target, both as BigDecimal.
 */
private fun OwnTransferTargetAccount.toOwnTransferTarget(): OwnTransferTarget = OwnTransferTarget(
    targetAccount = OwnTransferAccount(
        accountId = this.accountId,
        currency = this.currency,
        balance = this.balance.toBigDecimal(),
        accountType = this.accountType.toDomainAccountType()
    ),
    fxRequired = this.fxRequired,
    minTransferAmountFromSourceAccount = minTransferAmountFromSourceAccount.toBigDecimal(),
    maxTransferAmountFromSourceAccount = maxTransferAmountFromSourceAccount.toBigDecimal()
)

/**
 * NOT_SET and UNRECOGNIZED both collapse to UNKNOWN, so the domain side cannot tell them apart.
 */
private fun GrpcOwnTransferAccountType.toDomainAccountType(): OwnTransferAccountType = when(this) {
    GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_NOT_SET -> OwnTransferAccountType.UNKNOWN
    GrpcOwnTransferAccountType.UNRECOGNIZED -> OwnTransferAccountType.UNKNOWN
    GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_BANK_ACCOUNT -> OwnTransferAccountType.BANK
    GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_INVESTMENT_ACCOUNT -> OwnTransferAccountType.INVESTMENT
}

/**
 * Only accountId and accountType are set on the builder; currency and balance are not sent.
 */
internal fun OwnTransferAccount.toProtoAccount(): GrpcOwnTransferAccount =
    GrpcOwnTransferAccount.newBuilder()
        .setAccountId(this.accountId)
        .setAccountType(this.accountType.toProtoAccountType())
        .build()

/**
 * UNKNOWN goes back as NOT_SET, so an account that was read as UNRECOGNIZED is sent as NOT_SET.
 */
internal fun OwnTransferAccountType.toProtoAccountType(): GrpcOwnTransferAccountType = when (this) {
    OwnTransferAccountType.BANK -> GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_BANK_ACCOUNT
    OwnTransferAccountType.INVESTMENT -> GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_INVESTMENT_ACCOUNT
    OwnTransferAccountType.UNKNOWN -> GrpcOwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_NOT_SET
}
