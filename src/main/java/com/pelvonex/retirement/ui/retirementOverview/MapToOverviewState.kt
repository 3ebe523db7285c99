package com.pelvonex.retirement.ui.retirementOverview

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource

class MapToOverviewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Sheet keys are the same for both account types, so a key names the sheet, not the account;
     * the button string is shared per type (VH or TM).
     */
    private fun freeFundsSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.XH),
                content = stringFormatter.getString(R.string.WH).simple(),
                button = stringFormatter.getString(R.string.VH),
                key = "FreeFunds",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.VM),
                content = stringFormatter.getString(R.string.UM).simple(),
                button = stringFormatter.getString(R.string.TM),
                key = "FreeFunds",
            )
        }

    private fun marketValueSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.bI),
                content = stringFormatter.getString(R.string.aI).simple(),
                button = stringFormatter.getString(R.string.VH),
                key = "MarketValue",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.ZM),
                content = stringFormatter.getString(R.string.YM).simple(),
                button = stringFormatter.getString(R.string.TM),
                key = "MarketValue",
            )
        }

    private fun remainingLimitSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.ZH),
                content = stringFormatter.getString(R.string.YH).simple(),
                button = stringFormatter.getString(R.string.VH),
                key = "RemainingLimit",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.XM),
                content = stringFormatter.getString(R.string.WM).simple(),
                button = stringFormatter.getString(R.string.TM),
                key = "RemainingLimit",
            )
        }

    private fun overviewStrings(accountType: RetirementAccountType): RetirementOverviewStrings =
        when (accountType) {
            RetirementAccountType.IKE -> RetirementOverviewStrings(
                title = stringFormatter.getString(R.string.eI),
                investButton = stringFormatter.getString(R.string.dI),
                profitPercentage = stringFormatter.getStringWithData(R.string.LH, mapOf("currency" to "PLN")),
                simulator = stringFormatter.getString(R.string.QH),
                errorHeader = stringFormatter.getString(R.string.OH),
                errorMessage = stringFormatter.getString(R.string.RH),
                errorButton = stringFormatter.getString(R.string.UH),
                marketValueItem = stringFormatter.getString(R.string.NH),
                freeFundsItem = stringFormatter.getString(R.string.MH),
                remainingLimitItem = stringFormatter.getString(R.string.TH),
                manageButton = stringFormatter.getString(R.string.SH),
                topUpButton = stringFormatter.getString(R.string.cI),
                topUpFundsHeader = stringFormatter.getString(R.string.PH),
            )
            RetirementAccountType.ISA -> RetirementOverviewStrings(
                title = stringFormatter.getString(R.string.cN),
                investButton = stringFormatter.getString(R.string.bN),
                profitPercentage = stringFormatter.getStringWithData(R.string.JM, mapOf("currency" to "PLN")),
                simulator = stringFormatter.getString(R.string.OM),
                errorHeader = stringFormatter.getString(R.string.MM),
                errorMessage = stringFormatter.getString(R.string.PM),
                errorButton = stringFormatter.getString(R.string.SM),
                marketValueItem = stringFormatter.getString(R.string.LM),
                freeFundsItem = stringFormatter.getString(R.string.KM),
                remainingLimitItem = stringFormatter.getString(R.string.RM),
                manageButton = stringFormatter.getString(R.string.QM),
                topUpButton = stringFormatter.getString(R.string.aN),
                topUpFundsHeader = stringFormatter.getString(R.string.NM),
            )
        }

    /**
     * Combines the balance and the deposit-limit info into one success state, deriving button
     * visibility from free funds and order and position counts.
     */
    operator fun invoke(
        accountBalance: AccountBalance,
        accountDepositLimitWithPositionInfo: AccountDepositLimitWithPositionInfo,
        retirementAccountType: RetirementAccountType,
    ): RetirementOverviewState {
        val strings = overviewStrings(retirementAccountType)
        val accountValue = accountBalance.accountValue.formatKeepingZeros()
        val profit = accountBalance.profit.toReturnValue { formatKeepingZeros() }
        // A zero percentage gives null so the bracketed part is left out; any other value is
        // wrapped as "(<formatted value>%)".
        val profitPercentage = if (accountBalance.profitPercentage.isNotZero()) {
            "(${accountBalance.profitPercentage.formatKeepingZeros()}%)"
        } else {
            null
        }
        val marketValue = accountBalance.marketValue.formatKeepingZeros()
        val freeFunds = accountBalance.freeFunds.formatKeepingZeros()
        // The remaining limit comes from the deposit-limit info, not from the account balance.
        val remainingLimit = accountDepositLimitWithPositionInfo.accountDepositLimit.formatKeepingZeros()

        // Withdrawal is offered only when there are no pending orders, no open positions and
        // exactly zero free funds.
        val withdrawFundsVisible = accountDepositLimitWithPositionInfo.pendingOrdersCount == 0L &&
            accountDepositLimitWithPositionInfo.openPositionsCount == 0L &&
            accountBalance.freeFunds.isZero()

        // Needs the same order and position checks as withdrawal but positive free funds, so the
        // two flags are never both true, and negative free funds hide both.
        val payIntoAccountVisible = accountDepositLimitWithPositionInfo.pendingOrdersCount == 0L &&
            accountDepositLimitWithPositionInfo.openPositionsCount == 0L &&
            accountBalance.freeFunds.isPositive()

        // All three sheets are built on every call, so Content always carries them ready for the
        // matching click events.
        val freeFundsBottomSheetState = freeFundsSheet(retirementAccountType)
        val marketValueBottomSheetState = marketValueSheet(retirementAccountType)
        val remainingLimitBottomSheetState = remainingLimitSheet(retirementAccountType)

        // This mapper only builds the success state, and investError is always false here.
        return RetirementOverviewState(
            data = Resource.Success(
                Content(
                    strings = strings,
                    accountValue = accountValue,
                    profit = profit,
                    profitPercentage = profitPercentage,
                    marketValue = marketValue,
                    freeFunds = freeFunds,
                    remainingLimit = remainingLimit,
                    withdrawFundsVisible = withdrawFundsVisible,
                    payIntoAccountVisible = payIntoAccountVisible,
                    investError = false,
                    freeFundsBottomSheetState = freeFundsBottomSheetState,
                    marketValueBottomSheetState = marketValueBottomSheetState,
                    remainingLimitBottomSheetState = remainingLimitBottomSheetState,
                )
            )
        )
    }
}
