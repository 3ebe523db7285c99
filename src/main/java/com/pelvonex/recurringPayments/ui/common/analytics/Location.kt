package com.pelvonex.recurringPayments.ui.common.analytics

/**
 * Abstract with a protected constructor, so only subclasses can create it. It passes an empty content
 * group and no parameters to the base.
 */
abstract class Location protected constructor() : com.pelvonex.monitoring.analytics.cons.Location("") {
    /**
     * TopUp extends the monitoring Location directly, not this enclosing class.
     */
    sealed class TopUp(exactLocation: String) : com.pelvonex.monitoring.analytics.cons.Location("TopUp") {
        override val exactLocation: String = exactLocation

        data object PaymentMethod : TopUp("PaymentMethod")
        data object AutoInvestSummary : TopUp("AutoInvestSummary")
        data object AutoInvestSettings : TopUp("AutoInvestSettings")
        data object AutoInvestActive : TopUp("AutoInvestActive")
        data object AutoInvestDetailsFirst : TopUp("AutoInvestDetailsFirst")
        data object AutoInvestDetails : TopUp("AutoInvestDetails")
        data object CardSelect : TopUp("CardSelect")
    }
}
