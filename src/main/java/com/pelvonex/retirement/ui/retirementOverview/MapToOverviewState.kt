/*
 * Turns an account balance, the deposit limit with position counts and the retirement account type
 * into a finished overview screen state. The invoke operator formats each amount and derives the
 * empty and inactive flags. It takes the type-specific label set and the three explanatory bottom
 * sheets from the private helpers. The helpers keep no state, so they can run in any order, and
 * all text is looked up through the injected string formatter on every call. The result is always
 * a successful resource with manage loading switched off.
 */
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

/**
 * Stateless mapper that is injected and called like a function; its only dependency is the
 * formatter that resolves string resources.
 */
class MapToOverviewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Builds the sheet that explains free funds, using separate title and description resources
     * for IKE and ISA. The test tag is the same for both types, so UI tests find the sheet
     * whichever type is shown.
     */
    private fun freeFundsSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.XH),
                description = stringFormatter.getString(R.string.WH).simple(),
                buttonTitle = stringFormatter.getString(R.string.VH),
                testTag = "FreeFunds",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.VM),
                description = stringFormatter.getString(R.string.UM).simple(),
                buttonTitle = stringFormatter.getString(R.string.TM),
                testTag = "FreeFunds",
            )
        }

    /**
     * Market value sheet with the same layout; within one account type, all three sheets reuse one
     * button title resource (VH for IKE, TM for ISA).
     */
    private fun marketValueSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.bI),
                description = stringFormatter.getString(R.string.aI).simple(),
                buttonTitle = stringFormatter.getString(R.string.VH),
                testTag = "MarketValue",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.ZM),
                description = stringFormatter.getString(R.string.YM).simple(),
                buttonTitle = stringFormatter.getString(R.string.TM),
                testTag = "MarketValue",
            )
        }

    /**
     * Because these helpers use when as an expression over the account type, a new type needs a
     * branch here and in the other three helpers before the code compiles.
     */
    private fun remainingLimitSheet(accountType: RetirementAccountType): DynamicBottomSheetState =
        when (accountType) {
            RetirementAccountType.IKE -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.ZH),
                description = stringFormatter.getString(R.string.YH).simple(),
                buttonTitle = stringFormatter.getString(R.string.VH),
                testTag = "RemainingLimit",
            )
            RetirementAccountType.ISA -> DynamicBottomSheetState(
                title = stringFormatter.getString(R.string.XM),
                description = stringFormatter.getString(R.string.WM).simple(),
                buttonTitle = stringFormatter.getString(R.string.TM),
                testTag = "RemainingLimit",
            )
        }

    /**
     * Collects every screen label for the chosen type in one object. Both branches fill the
     * account value label through getStringWithData with the currency placeholder set to PLN, so
     * that currency appears for either type.
     */
    private fun overviewStrings(accountType: RetirementAccountType): RetirementOverviewStrings =
        when (accountType) {
            RetirementAccountType.IKE -> RetirementOverviewStrings(
                topBarTitle = stringFormatter.getString(R.string.eI),
                investButton = stringFormatter.getString(R.string.dI),
                accountValueLabel = stringFormatter.getStringWithData(R.string.LH, mapOf("currency" to "PLN")),
                profitLossLabel = stringFormatter.getString(R.string.QH),
                almostReadyDescription = stringFormatter.getString(R.string.OH),
                readyTitle = stringFormatter.getString(R.string.RH),
                readyDescription = stringFormatter.getString(R.string.UH),
                marketValueLabel = stringFormatter.getString(R.string.NH),
                freeFundsLabel = stringFormatter.getString(R.string.MH),
                remainingLimitLabel = stringFormatter.getString(R.string.TH),
                topBarButton = stringFormatter.getString(R.string.SH),
                topUpButton = stringFormatter.getString(R.string.cI),
                almostReadyTitle = stringFormatter.getString(R.string.PH),
            )
            RetirementAccountType.ISA -> RetirementOverviewStrings(
                topBarTitle = stringFormatter.getString(R.string.cN),
                investButton = stringFormatter.getString(R.string.bN),
                accountValueLabel = stringFormatter.getStringWithData(R.string.JM, mapOf("currency" to "PLN")),
                profitLossLabel = stringFormatter.getString(R.string.OM),
                almostReadyDescription = stringFormatter.getString(R.string.MM),
                readyTitle = stringFormatter.getString(R.string.PM),
                readyDescription = stringFormatter.getString(R.string.SM),
                marketValueLabel = stringFormatter.getString(R.string.LM),
                freeFundsLabel = stringFormatter.getString(R.string.KM),
                remainingLimitLabel = stringFormatter.getString(R.string.RM),
                topBarButton = stringFormatter.getString(R.string.QM),
                topUpButton = stringFormatter.getString(R.string.aN),
                almostReadyTitle = stringFormatter.getString(R.string.NM),
            )
        }

    /**
     * Maps the fetched data in one pass and caches nothing, so strings and sheets are rebuilt on
     * each call.
     */
    operator fun invoke(
        accountBalance: AccountBalance,
        accountDepositLimitWithPositionInfo: AccountDepositLimitWithPositionInfo,
        retirementAccountType: RetirementAccountType,
    ): RetirementOverviewState {
        val strings = overviewStrings(retirementAccountType)
        val accountValue = accountBalance.accountValue.formatKeepingZeros()
        // Profit goes through toReturnValue, which is handed formatKeepingZeros as the formatter
        // for the number.
        val profit = accountBalance.profit.toReturnValue { formatKeepingZeros() }
        // A zero percentage gives null, so no bracketed text is shown; otherwise the formatted
        // number is wrapped, so a value formatted as 1.5 becomes (1.5%).
        val profitPercentage = if (accountBalance.profitPercentage.isNotZero()) {
            "(${accountBalance.profitPercentage.formatKeepingZeros()}%)"
        } else {
            null
        }
        val marketValue = accountBalance.marketValue.formatKeepingZeros()
        val freeFunds = accountBalance.freeFunds.formatKeepingZeros()
        // The remaining limit text is taken from the account deposit limit field as it is; nothing
        // is subtracted here.
        val remainingLimit = accountDepositLimitWithPositionInfo.accountDepositLimit.formatKeepingZeros()

        // Empty means no pending orders, no open positions and zero free funds; for example,
        // counts 0 and 0 with free funds 0 give true.
        val isEmpty = accountDepositLimitWithPositionInfo.pendingOrdersCount == 0L &&
            accountDepositLimitWithPositionInfo.openPositionsCount == 0L &&
            accountBalance.freeFunds.isZero()

        // Differs from isEmpty only in the free funds check: counts 0 and 0 with free funds 50
        // make this true and isEmpty false. The two flags never hold together, and negative free
        // funds or any order or position leave both false.
        val isInactive = accountDepositLimitWithPositionInfo.pendingOrdersCount == 0L &&
            accountDepositLimitWithPositionInfo.openPositionsCount == 0L &&
            accountBalance.freeFunds.isPositive()

        val freeFundsBottomSheetState = freeFundsSheet(retirementAccountType)
        val marketValueBottomSheetState = marketValueSheet(retirementAccountType)
        val remainingLimitBottomSheetState = remainingLimitSheet(retirementAccountType)

        // This mapper only builds the success case, and manage loading always starts as false.
        return RetirementOverviewState(
            content = Resource.Success(
                Content(
                    strings = strings,
                    accountValue = accountValue,
                    profit = profit,
                    profitPercentage = profitPercentage,
                    marketValue = marketValue,
                    freeFunds = freeFunds,
                    accountDepositLimit = remainingLimit,
                    isEmpty = isEmpty,
                    isInactive = isInactive,
                    isManageLoading = false,
                    freeFundsBottomSheetState = freeFundsBottomSheetState,
                    marketValueBottomSheetState = marketValueBottomSheetState,
                    remainingLimitBottomSheetState = remainingLimitBottomSheetState,
                )
            )
        )
    }
}
