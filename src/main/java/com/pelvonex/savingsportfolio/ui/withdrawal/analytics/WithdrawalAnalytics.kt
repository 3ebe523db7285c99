/*
 * Turns withdrawal-screen interactions into calls on one injected tracker facade and keeps no
 * state of its own, so its methods can run in any order. trackWithdrawScreen and
 * showWithdrawalInfo pair trackScreen with trackLocation. Most action methods emit a
 * DeprecatedEvent, and some also emit a structured Event built from Param values, always after the
 * deprecated one. onInstrumentExtend and onBadWithdrawError send only a structured event.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class WithdrawalAnalytics @Inject constructor(
    private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IWithdrawalAnalytics {

    override fun trackWithdrawScreen() {
        trackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_WITHDRAW_FUNDS)
        trackerFacade.trackLocation(Location.InvestmentPlanWithdrawMoney)
    }

    override fun onGoBack() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun onOk() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OK)
    }

    override fun onRefresh() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun onInstrumentInfo(fundId: String, category: String) {
        // The asset class is derived from the fund id and rendered with category before any
        // tracking call, so if this step throws, neither event below is sent.
        val assetClass = AssetClass.fromFundId(fundId).asAnalyticsString(category)
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.INSTRUMENT_INFO)
        with(trackerFacade) {
            // Structured counterpart of INSTRUMENT_INFO: the name comes from applying the function
            // returned by getInstrumentNameOf() to fundId, and the location is the literal
            // Withdrawal, not a Location value.
            trackEvent(
                Event.InstrumentEdit(
                    Param.Instrument(getInstrumentNameOf()(fundId)),
                    Param.AssetClass(assetClass),
                    Param.Action.InstrumentInfo,
                    Param.Location("Withdrawal")
                )
            )
        }
    }

    override fun onOpenVolumeBottomSheet() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_VOLUME_BOTTOM_SHEET)
    }

    override fun onInstrumentExtend() {
        trackerFacade.trackEvent(Event.InstrumentExtend(Param.Source.WithdrawFunds))
    }

    override fun onWithdrawalInputField() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.WITHDRAWAL_INPUT_FIELD)
    }

    /**
     * Reports the fixed value BadWithdraw under ManageInvestmentPlan, with no deprecated event.
     */
    override fun onBadWithdrawError() {
        trackerFacade.trackEvent(
            Event.ErrorInfo(
                Param.Value("BadWithdraw"),
                Param.Location.from(Location.ManageInvestmentPlan)
            )
        )
    }

    override fun showConfirmWithdrawal() {
        trackerFacade.trackScreen(Screen.CONFIRM_WITHDRAWAL)
    }

    override fun onConfirmWithdrawal(portfolioId: Int) {
        // portfolioId travels only on the deprecated event, as a one-entry map; the FundsEdit
        // event below carries the action and a fixed Confirm value instead.
        trackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.CONFIRM_WITHDRAWAL,
            parameters = mapOf("portfolioId" to portfolioId)
        )
        trackerFacade.trackEvent(
            Event.FundsEdit(
                Param.Action.WithdrawFunds,
                Param.Value("Confirm"),
                Param.Location.from(Location.ManageInvestmentPlan)
            )
        )
    }

    override fun onCancelWithdrawal() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL_WITHDRAWAL)
    }

    /**
     * Unlike showConfirmWithdrawal, this records a help location alongside the screen.
     */
    override fun showWithdrawalInfo() {
        trackerFacade.trackScreen(Screen.WITHDRAWAL_INFO)
        trackerFacade.trackLocation(Location.Help.WithdrawalDetails)
    }

    override fun onWithdrawAll(enabled: Boolean) {
        // Both toggle directions go to the same event, told apart only by the enabled entry.
        trackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.WITHDRAW_ALL,
            parameters = mapOf("enabled" to enabled)
        )
    }

    override fun onWithdrawalHelp() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.WITHDRAWAL_HELP)
        // The help methods share the InvestmentPlanWithdrawMoney location and differ only in their
        // deprecated event and Value string, WithdrawalDetails here and CashReserve below.
        trackerFacade.trackEvent(
            Event.HelpOpen(
                location = Param.Location.from(Location.InvestmentPlanWithdrawMoney),
                value = Param.Value("WithdrawalDetails")
            )
        )
    }

    override fun onCashReserveHelp() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CASH_RESERVE_HELP)
        trackerFacade.trackEvent(
            Event.HelpOpen(
                location = Param.Location.from(Location.InvestmentPlanWithdrawMoney),
                value = Param.Value("CashReserve")
            )
        )
    }

    override fun onContinueWithdrawal() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CONTINUE_WITHDRAWAL)
    }
}
