package com.pelvonex.savingsportfolio.ui.common.analytics

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Each screen passes its name to the base Location and returns its sub-location from
 * exactLocation(), so every event carries both strings. The values are literals, not class names:
 * renaming an object leaves the reported values unchanged, but editing a literal changes what is
 * reported.
 */
@StabilityInferred
sealed class Location : com.pelvonex.monitoring.analytics.cons.Location() {

    @StabilityInferred
    abstract class FundsAllocation(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("FundsAllocation") {
        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object SelectAllocation : FundsAllocation("SelectAllocation")

        @StabilityInferred
        data object ChangeAllocation : FundsAllocation("ChangeAllocation")
    }

    @StabilityInferred
    data object FundsSelect : com.pelvonex.monitoring.analytics.cons.Location("FundsSelect") {
        /**
         * This screen has no sub-locations, so it always reports an empty exact location. The same
         * pattern is repeated for the other single-screen objects below.
         */
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    data object FundsFilter : com.pelvonex.monitoring.analytics.cons.Location("FundsFilter") {
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    sealed class Help(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("Help") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object Sustainability : Help("Sustainability")

        @StabilityInferred
        data object Volume : Help("Volume")

        @StabilityInferred
        data object CashReserve : Help("CashReserve")

        @StabilityInferred
        data object RateOfReturn : Help("RateOfReturn")

        @StabilityInferred
        data object ProfitLoss : Help("ProfitLoss")

        @StabilityInferred
        data object PlanValue : Help("PlanValue")

        @StabilityInferred
        data object PendingOrders : Help("PendingOrders")

        @StabilityInferred
        data object WithdrawalDetails : Help("WithdrawalDetails")

        @StabilityInferred
        data object ESGPillars : Help("ESGPillars")

        @StabilityInferred
        data object ETFRiskScore : Help("ETFRiskScore")

        @StabilityInferred
        data object KeyDefinitions : Help("KeyDefinitions")
    }

    @StabilityInferred
    data object InvestmentPlanSetupComplete : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanSetupComplete") {
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    sealed class InvestmentPlansStartScreen(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlansStartScreen") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object Dot0 : InvestmentPlansStartScreen("Dot0")

        @StabilityInferred
        data object Dot1 : InvestmentPlansStartScreen("Dot1")

        @StabilityInferred
        data object Dot2 : InvestmentPlansStartScreen("Dot2")

        @StabilityInferred
        data object Cactus : InvestmentPlansStartScreen("Cactus")
    }

    @StabilityInferred
    data object InvestmentPlanWithdrawMoney : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanWithdrawMoney") {
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    sealed class InvestmentPlanDetails(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanDetails") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object Overview : InvestmentPlanDetails("Overview")

        @StabilityInferred
        data object Details : InvestmentPlanDetails("Details")

        @StabilityInferred
        data object Performance : InvestmentPlanDetails("Performance")
    }

    @StabilityInferred
    data object InvestmentPlanClosing : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanClosing") {
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    data object ManageInvestmentPlan : com.pelvonex.monitoring.analytics.cons.Location("ManageInvestmentPlan") {
        private val EMPTY = ""
        override fun exactLocation(): String = EMPTY
    }

    @StabilityInferred
    sealed class InvestmentPlanRebalance(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanRebalance") {

        override fun exactLocation(): String = exactLocation

        /**
         * "Main" is also used under TopUp, and only the screen name tells the two apart. This
         * object reports "InvestmentPlanRebalance" / "Main", while TopUp.Main reports "TopUp" /
         * "Main".
         */
        @StabilityInferred
        data object Main : InvestmentPlanRebalance("Main")

        @StabilityInferred
        data object RebalanceNotPossible : InvestmentPlanRebalance("RebalanceNotPossible")

        @StabilityInferred
        data object RebalanceConfirm : InvestmentPlanRebalance("RebalanceConfirm")
    }

    @StabilityInferred
    sealed class InvestmentPlansExtras(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlansExtras") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object SetName : InvestmentPlansExtras("SetName")

        @StabilityInferred
        data object ChooseIcon : InvestmentPlansExtras("ChooseIcon")

        @StabilityInferred
        data object EditSettings : InvestmentPlansExtras("EditSettings")
    }

    @StabilityInferred
    sealed class LearnMore(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("LearnMore") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object ReturnAndLowestValue : LearnMore("ReturnAndLowestValue")

        @StabilityInferred
        data object AboutETFs : LearnMore("AboutETFs")
    }

    @StabilityInferred
    sealed class TopUp(private val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("TopUp") {

        override fun exactLocation(): String = exactLocation

        @StabilityInferred
        data object Flow : TopUp("Flow")

        @StabilityInferred
        data object InvestingMethod : TopUp("InvestingMethod")

        @StabilityInferred
        data object Confirm : TopUp("Confirm")

        /**
         * Listed after Flow, InvestingMethod and Confirm. The order here has no effect, because
         * each object reports only its own fixed pair of strings.
         */
        @StabilityInferred
        data object Main : TopUp("Main")
    }
}
