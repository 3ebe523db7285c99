/*
 * Lets callers start tracing for an instrument type, stop screen or trading-module timing
 * separately, or cancel.
 */
package com.pelvonex.neworder.common.performance

import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType

internal interface INewOrderPerformanceMonitor {
    fun startTracing(instrumentType: InstrumentType)
    fun stopTracingScreenLoadTime()
    fun stopTracingTradingModuleLoadTime()
    fun cancelTracing()
}
