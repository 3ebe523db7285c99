/*
 * Defines the fixed set of analytics locations for the savings portfolio screens. Each nested
 * object sets two strings when it is built: the screen name passed to the monitoring library's
 * Location constructor, and an exactLocation override. Grouped screens use an intermediate class
 * that takes exactLocation as a constructor parameter, so each object is a one-line pairing of
 * screen and sub-location. Single-view screens override exactLocation with an empty literal
 * instead. Nested types extend the monitoring Location directly rather than the outer sealed
 * class, which only groups them by name.
 */
package com.pelvonex.savingsportfolio.ui.common.analytics

/**
 * Each screen passes its name to the base Location and returns its sub-location from
 * exactLocation, so every event carries both strings. The values are literals, not class names:
 * renaming an object leaves the reported values unchanged, but editing a literal changes what is
 * reported.
 */
sealed class Location : com.pelvonex.monitoring.analytics.cons.Location("") {

    /**
     * FundsAllocation is abstract rather than sealed, so its subclasses are not limited to this
     * file the way the sealed groups below are. Both objects shown report the screen name
     * FundsAllocation.
     */
    abstract class FundsAllocation(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("FundsAllocation") {

        data object SelectAllocation : FundsAllocation("SelectAllocation")

        data object ChangeAllocation : FundsAllocation("ChangeAllocation")
    }

    /**
     * As a data object, it is equal only to itself and its toString is the object name. The
     * private EMPTY field is read only to set exactLocation, so events from this screen carry an
     * empty sub-location next to FundsSelect.
     */
    data object FundsSelect : com.pelvonex.monitoring.analytics.cons.Location("FundsSelect") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    data object FundsFilter : com.pelvonex.monitoring.analytics.cons.Location("FundsFilter") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    /**
     * Each Help object pairs the screen name Help with its topic literal; for example, Help.Volume
     * reports Help and Volume. Because the class is sealed, a new topic needs a new object
     * declared here.
     */
    sealed class Help(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("Help") {

        data object Sustainability : Help("Sustainability")

        data object Volume : Help("Volume")

        data object CashReserve : Help("CashReserve")

        data object RateOfReturn : Help("RateOfReturn")

        data object ProfitLoss : Help("ProfitLoss")

        data object PlanValue : Help("PlanValue")

        data object PendingOrders : Help("PendingOrders")

        data object WithdrawalDetails : Help("WithdrawalDetails")

        data object ESGPillars : Help("ESGPillars")

        data object ETFRiskScore : Help("ETFRiskScore")

        data object KeyDefinitions : Help("KeyDefinitions")
    }

    data object InvestmentPlanSetupComplete : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanSetupComplete") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    /**
     * Dot0 to Dot2 and Cactus are separate sub-locations of one screen. Their literals match their
     * object names, but only the literals reach the event.
     */
    sealed class InvestmentPlansStartScreen(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlansStartScreen") {

        data object Dot0 : InvestmentPlansStartScreen("Dot0")

        data object Dot1 : InvestmentPlansStartScreen("Dot1")

        data object Dot2 : InvestmentPlansStartScreen("Dot2")

        data object Cactus : InvestmentPlansStartScreen("Cactus")
    }

    data object InvestmentPlanWithdrawMoney : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanWithdrawMoney") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    sealed class InvestmentPlanDetails(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanDetails") {

        data object Overview : InvestmentPlanDetails("Overview")

        data object Details : InvestmentPlanDetails("Details")

        data object Performance : InvestmentPlanDetails("Performance")
    }

    data object InvestmentPlanClosing : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanClosing") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    data object ManageInvestmentPlan : com.pelvonex.monitoring.analytics.cons.Location("ManageInvestmentPlan") {
        private val EMPTY = ""
        override val exactLocation: String = EMPTY
    }

    sealed class InvestmentPlanRebalance(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlanRebalance") {

        data object Main : InvestmentPlanRebalance("Main")

        data object RebalanceNotPossible : InvestmentPlanRebalance("RebalanceNotPossible")

        data object RebalanceConfirm : InvestmentPlanRebalance("RebalanceConfirm")
    }

    sealed class InvestmentPlansExtras(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("InvestmentPlansExtras") {

        data object SetName : InvestmentPlansExtras("SetName")

        data object ChooseIcon : InvestmentPlansExtras("ChooseIcon")

        data object EditSettings : InvestmentPlansExtras("EditSettings")
    }

    sealed class LearnMore(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("LearnMore") {

        data object ReturnAndLowestValue : LearnMore("ReturnAndLowestValue")

        data object AboutETFs : LearnMore("AboutETFs")
    }

    sealed class TopUp(override val exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("TopUp") {

        data object Flow : TopUp("Flow")

        data object InvestingMethod : TopUp("InvestingMethod")

        data object Confirm : TopUp("Confirm")

        /**
         * Main also appears under InvestmentPlanRebalance, so the sub-location Main alone is
         * ambiguous. Events tell the two apart only by the screen name, TopUp versus
         * InvestmentPlanRebalance.
         */
        data object Main : TopUp("Main")
    }
}
