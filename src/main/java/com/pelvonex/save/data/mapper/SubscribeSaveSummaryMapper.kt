/*
 * Converts a save-aggregator gRPC response into domain models: the response yields either a
 * configuration or one kind of summary. The entry point checks for a configuration first and reads
 * the summary oneof only when no configuration is present. Configuration mapping runs over each
 * retirement configuration, turning its type and status into domain values. Monetary amounts all
 * pass through centsToDecimal. The isRelease flag is passed down only on the configuration path,
 * where it decides how the ISA account type is mapped.
 */
package com.pelvonex.save.data.mapper

import com.pelvonex.save.domain.model.SaveConfiguration
import com.pelvonex.save.domain.model.SaveConfigurationOrSummary
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.SaveRetireAccount
import com.pelvonex.save.domain.model.SaveRetireAccountDetails
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.domain.model.SaveSummary
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.ConfigurationDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.InterestSummaryDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.InvestmentPlanSummaryDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementSummaryDto
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SubscribeSaveSummaryResponse

/**
 * A configuration takes precedence, so any summary set alongside it is ignored. isRelease affects
 * only the configuration branch.
 */
fun SubscribeSaveSummaryResponse.toSaveConfigurationOrSummary(
    isRelease: Boolean
): SaveConfigurationOrSummary =
    if (hasConfiguration()) {
        configuration.toSaveConfiguration(
            isRelease
        )
    } else {
        // Bonds summaries have no domain mapping here, so they come out as NotSet, the same as an
        // absent summary or a null case.
        when (summaryCase) {
            null,
            SubscribeSaveSummaryResponse.SummaryCase.SUMMARY_NOT_SET,
            SubscribeSaveSummaryResponse.SummaryCase.BONDS_SUMMARY,
                -> SaveSummary.NotSet

            SubscribeSaveSummaryResponse.SummaryCase.INVESTMENT_PLAN_SUMMARY ->
                investmentPlanSummary.toInvestmentPlanSummary()

            SubscribeSaveSummaryResponse.SummaryCase.INTEREST_SUMMARY ->
                interestSummary.toInterestSummary()

            SubscribeSaveSummaryResponse.SummaryCase.RETIREMENT_SUMMARY ->
                retirementSummary.toRetirementSummary()
        }
    }

/**
 * Only ON_REAL_CAN_ACCESS uses retireAccountDetails. Every other status discards them, so passing
 * null is harmless for those statuses.
 */
private fun RetirementStatusDto.toSaveFeatureTypeRetirementStatus(
    retireAccountDetails: SaveRetireAccountDetails?
): SaveFeatureTypeRetirementStatus =
    when (this) {
        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS -> {
            // Missing details do not fail the mapping. The status is still produced, with -1 as
            // the id and an empty server code as fallbacks.
            val retireAccountId = retireAccountDetails?.retireAccountId ?: -1
            val serverCode = retireAccountDetails?.serverCode ?: ""
            // A new SaveRetireAccountDetails is built from the resolved values even when the
            // caller passed a non-null instance.
            SaveFeatureTypeRetirementStatus.OnRealCanAccess(
                retireAccountDetails = SaveRetireAccountDetails(
                    retireAccountId = retireAccountId,
                    serverCode = serverCode,
                )
            )
        }

        RetirementStatusDto.RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION ->
            SaveFeatureTypeRetirementStatus.RealPendingVerification

        RetirementStatusDto.RETIREMENT_STATUS_DTO_REAL_INACTIVE ->
            SaveFeatureTypeRetirementStatus.RealInactive

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT ->
            SaveFeatureTypeRetirementStatus.OnTrialActivateReal

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL ->
            SaveFeatureTypeRetirementStatus.OnDemoChangeToReal

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT ->
            SaveFeatureTypeRetirementStatus.OnOtherRealChangeAccount

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE ->
            SaveFeatureTypeRetirementStatus.OnRealCanCreate

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL ->
            SaveFeatureTypeRetirementStatus.OnDemoCreateReal

        RetirementStatusDto.RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY ->
            SaveFeatureTypeRetirementStatus.NoRealAccountWithGivenCurrency

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED ->
            SaveFeatureTypeRetirementStatus.TransferAccountCreated

        RetirementStatusDto.RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED ->
            SaveFeatureTypeRetirementStatus.OnRealPolishInstrumentsGroupDisabled

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS ->
            SaveFeatureTypeRetirementStatus.OnboardingInProgress

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION ->
            SaveFeatureTypeRetirementStatus.AccountTransferInProgress

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS ->
            SaveFeatureTypeRetirementStatus.OnRealWithdrawalFullInProgress

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS ->
            SaveFeatureTypeRetirementStatus.OnRealReturnFullInProgress

        RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS ->
            SaveFeatureTypeRetirementStatus.OnRealReturnPartialInProgress

        // UNRECOGNIZED is the value protobuf gives an enum number this client does not know. It is
        // grouped with UNSPECIFIED as NotSet, so unknown statuses never throw.
        RetirementStatusDto.RETIREMENT_STATUS_DTO_UNSPECIFIED,
        RetirementStatusDto.UNRECOGNIZED,
            -> SaveFeatureTypeRetirementStatus.NotSet
    }

/**
 * Status mapping runs after type mapping. A NOT_SUPPORTED type does not stop the status from being
 * mapped.
 */
private fun RetirementConfigurationDto.toSaveRetireAccount(isRelease: Boolean) =
    SaveRetireAccount(
        retirementAccountType = type.toSaveRetirementAccountType(isRelease),
        status = status.toSaveFeatureTypeRetirementStatus(retireAccountDetails = account.takeIf {
            // Protobuf message getters return a default instance when the field is unset, so
            // reading account alone cannot tell absence. The hasAccount check turns an unset
            // account into null, which then triggers the -1 fallback for the access status.
            hasAccount()
        }?.let {
            SaveRetireAccountDetails(
                retireAccountId = it.accountNumber,
                serverCode = it.accountServerCode,
            )
        })
    )

/**
 * isRelease matters for ISA only. For example, ISA with isRelease=true gives NOT_SUPPORTED, and
 * with false gives ISA.
 */
private fun RetirementAccountTypeDto.toSaveRetirementAccountType(
    isRelease: Boolean,
) = when (this) {
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_IKE -> SaveRetirementAccountType.IKE
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_ISA -> if (isRelease) {
        SaveRetirementAccountType.NOT_SUPPORTED
    } else {
        SaveRetirementAccountType.ISA
    }

    // These types, plus unspecified and unknown values, all collapse to NOT_SUPPORTED rather than
    // a distinct value.
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_IKZE,
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_PEA,
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED,
    RetirementAccountTypeDto.UNRECOGNIZED,
        -> SaveRetirementAccountType.NOT_SUPPORTED
}

/**
 * freeFunds is always mapped, and an unset field reads as its protobuf default. interestAccrued
 * becomes null when unset, so "not reported" stays distinguishable from a reported zero.
 */
private fun InterestSummaryDto.toInterestSummary() =
    SaveSummary.InterestSummary(
        freeFunds = freeFunds.centsToDecimal(),
        interestAccrued = interestAccrued.takeIf { hasInterestAccrued() }?.centsToDecimal(),
    )


private fun InvestmentPlanSummaryDto.toInvestmentPlanSummary() =
    SaveSummary.InvestmentPlanSummary(
        investmentPlanValue = investmentPlanValue.centsToDecimal(),
        profitLoss = profitLoss.centsToDecimal(),
    )

/**
 * This uses no isRelease flag, so an ISA summary is produced in every build, unlike the
 * configuration path. Unknown, unsupported or null types give NotSet instead of a partial summary.
 */
private fun RetirementSummaryDto.toRetirementSummary() = when (type) {
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_IKE -> SaveSummary.IKESummary(
        ikeValue = value.centsToDecimal(),
        profitLoss = profitLoss.centsToDecimal(),
    )

    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_ISA -> SaveSummary.ISASummary(
        isaValue = value.centsToDecimal(),
        profitLoss = profitLoss.centsToDecimal(),
    )

    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_IKZE,
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_PEA,
    RetirementAccountTypeDto.RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED,
    RetirementAccountTypeDto.UNRECOGNIZED,
    null,
        -> SaveSummary.NotSet
}

/**
 * The interestAvailable and investmentPlanOpened flags are copied as they are. Retirement accounts
 * keep the order of retirementConfigurationsList, and an empty list gives an empty immutable list.
 */
fun ConfigurationDto.toSaveConfiguration(isRelease: Boolean) =
    SaveConfiguration(
        interestAvailable = interestAvailable,
        investmentPlanOpened = investmentPlanOpened,
        retirementAccounts = retirementConfigurationsList.map { it.toSaveRetireAccount(isRelease) }
            .toImmutableList(),
    )
