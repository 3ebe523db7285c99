/*
 * Builds the domain ManageConfiguration from the response by passing each of its six state enums
 * through a private mapper of its own. Every mapper is an exhaustive when over the proto enum, so
 * a constant added to the proto stops compilation until it is mapped. Each mapper turns
 * UNRECOGNIZED, the value protobuf gives for numbers this client doesn't know, into HIDDEN. An
 * unknown server state therefore hides that feature instead of failing the whole conversion.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.AccountTransferToState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.PayoutState
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetManageConfigurationResponse

/**
 * Besides HIDDEN and ENABLED, closure keeps a separate disabled value for a non-empty account, so
 * that reason is not lost by folding it into HIDDEN.
 */
private fun GetManageConfigurationResponse.AccountClosureState.toAccountClosureState(): AccountClosureState =
    when (this) {
        GetManageConfigurationResponse.AccountClosureState.ACCOUNT_CLOSURE_STATE_HIDDEN -> AccountClosureState.HIDDEN
        GetManageConfigurationResponse.AccountClosureState.ACCOUNT_CLOSURE_STATE_ENABLED -> AccountClosureState.ENABLED
        GetManageConfigurationResponse.AccountClosureState.ACCOUNT_CLOSURE_STATE_DISABLED_NOT_EMPTY_ACCOUNT -> AccountClosureState.DISABLED_NOT_EMPTY_ACCOUNT
        // The fallback is HIDDEN, not ENABLED, so an unknown closure value never turns into an
        // enabled closure.
        GetManageConfigurationResponse.AccountClosureState.UNRECOGNIZED -> AccountClosureState.HIDDEN
    }

/**
 * Transfer-from knows only hidden and enabled, mapped one to one.
 */
private fun GetManageConfigurationResponse.AccountTransferFromState.toAccountTransferFromState(): AccountTransferFromState =
    when (this) {
        GetManageConfigurationResponse.AccountTransferFromState.ACCOUNT_TRANSFER_FROM_STATE_HIDDEN -> AccountTransferFromState.HIDDEN
        GetManageConfigurationResponse.AccountTransferFromState.ACCOUNT_TRANSFER_FROM_STATE_ENABLED -> AccountTransferFromState.ENABLED
        GetManageConfigurationResponse.AccountTransferFromState.UNRECOGNIZED -> AccountTransferFromState.HIDDEN
    }

/**
 * Transfer-to mirrors transfer-from: two known states plus the HIDDEN fallback.
 */
private fun GetManageConfigurationResponse.AccountTransferToState.toAccountTransferToState(): AccountTransferToState =
    when (this) {
        GetManageConfigurationResponse.AccountTransferToState.ACCOUNT_TRANSFER_TO_STATE_HIDDEN -> AccountTransferToState.HIDDEN
        GetManageConfigurationResponse.AccountTransferToState.ACCOUNT_TRANSFER_TO_STATE_ENABLED -> AccountTransferToState.ENABLED
        GetManageConfigurationResponse.AccountTransferToState.UNRECOGNIZED -> AccountTransferToState.HIDDEN
    }

/**
 * Beneficiaries also have only hidden and enabled states.
 */
private fun GetManageConfigurationResponse.BeneficiariesState.toBeneficiariesState(): BeneficiariesState =
    when (this) {
        GetManageConfigurationResponse.BeneficiariesState.BENEFICIARIES_STATE_HIDDEN -> BeneficiariesState.HIDDEN
        GetManageConfigurationResponse.BeneficiariesState.BENEFICIARIES_STATE_ENABLED -> BeneficiariesState.ENABLED
        GetManageConfigurationResponse.BeneficiariesState.UNRECOGNIZED -> BeneficiariesState.HIDDEN
    }

/**
 * Deposit keeps its two disabled reasons, limit exceeded and after withdrawal, as separate domain
 * values rather than merging them.
 */
private fun GetManageConfigurationResponse.DepositState.toDepositState(): DepositState =
    when (this) {
        GetManageConfigurationResponse.DepositState.DEPOSIT_STATE_HIDDEN -> DepositState.HIDDEN
        GetManageConfigurationResponse.DepositState.DEPOSIT_STATE_ENABLED -> DepositState.ENABLED
        GetManageConfigurationResponse.DepositState.DEPOSIT_STATE_DISABLED_LIMIT_EXCEEDED -> DepositState.DISABLED_LIMIT_EXCEEDED
        GetManageConfigurationResponse.DepositState.DEPOSIT_STATE_DISABLED_AFTER_WITHDRAWAL -> DepositState.DISABLED_AFTER_WITHDRAWAL
        GetManageConfigurationResponse.DepositState.UNRECOGNIZED -> DepositState.HIDDEN
    }

/**
 * Each field is read and mapped independently, so an unknown value in one state hides only that
 * feature and leaves the other five as sent.
 */
internal fun GetManageConfigurationResponse.toManageConfiguration(): ManageConfiguration =
    ManageConfiguration(
        depositState = depositState.toDepositState(),
        payoutState = payoutState.toPayoutState(),
        beneficiariesState = beneficiariesState.toBeneficiariesState(),
        accountTransferToState = accountTransferToState.toAccountTransferToState(),
        accountTransferFromState = accountTransferFromState.toAccountTransferFromState(),
        accountClosureState = accountClosureState.toAccountClosureState()
    )

/**
 * Payout has three enabled variants and three disabled reasons, each mapped one to one. Apart from
 * PAYOUT_STATE_HIDDEN itself, only UNRECOGNIZED becomes HIDDEN.
 */
private fun GetManageConfigurationResponse.PayoutState.toPayoutState(): PayoutState =
    when (this) {
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_HIDDEN -> PayoutState.HIDDEN
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_ENABLED_WITHDRAWAL -> PayoutState.ENABLED_WITHDRAWAL
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_ENABLED_RETURN -> PayoutState.ENABLED_RETURN
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_ENABLED_CONTACT_SUPPORT -> PayoutState.ENABLED_CONTACT_SUPPORT
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_DISABLED_INSUFFICIENT_FUNDS -> PayoutState.DISABLED_INSUFFICIENT_FUNDS
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_DISABLED_IN_PROGRESS -> PayoutState.DISABLED_IN_PROGRESS
        GetManageConfigurationResponse.PayoutState.PAYOUT_STATE_DISABLED_DEPOSIT_IN_PROGRESS -> PayoutState.DISABLED_DEPOSIT_IN_PROGRESS
        GetManageConfigurationResponse.PayoutState.UNRECOGNIZED -> PayoutState.HIDDEN
    }
