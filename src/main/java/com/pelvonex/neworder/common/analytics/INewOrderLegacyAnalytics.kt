/*
 * Declares the tracking callbacks for an order-entry flow: screen lifecycle, orientation,
 * instrument and execution choices, close and submit clicks, and investment-amount status. Only
 * the contract is defined here, so each implementation decides what a call records.
 */
package com.pelvonex.neworder.common.analytics

import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass

interface INewOrderLegacyAnalytics {
    fun trackStart()
    fun trackOrientationChanged(isPortrait: Boolean, instrumentId: String)
    fun trackScreenOpened()
    fun trackScreenClosed()
    /**
     * A generic entry point that takes ready-built key/value parameters, unlike the typed methods
     * around it.
     */
    fun trackEvent(analyticsParameters: Map<String, String>)
    fun trackInstrumentSelected(instrumentId: String, category: String)
    /**
     * Toggled, changed and primary-action calls share one signature that pairs the isActive flag
     * with the execution.
     */
    fun trackExecutionToggled(isActive: Boolean, execution: Execution, instrumentId: String, category: String)
    fun trackExecutionChanged(isActive: Boolean, execution: Execution, instrumentId: String, category: String)
    fun trackCloseClicked()
    fun trackSubmitClicked()
    fun trackAmountInvestment(
        amountInvestmentStatus: AmountInvestmentStatus,
        operationCode: OperationCode,
        assetClass: AssetClass,
        instrumentName: String
    )

    fun trackPrimaryAction(isActive: Boolean, execution: Execution, instrumentId: String, category: String)

}
