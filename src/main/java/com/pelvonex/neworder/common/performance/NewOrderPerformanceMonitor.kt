/*
 * Times two loads of the new-order screen, the screen itself and its trading module, with two
 * injected performance traces, and logs each milestone through the order logger. startTracing
 * starts both traces, tags each with the instrument type's name and logs the screen start. Each
 * stop method then ends one trace and logs its own milestone, so startTracing has to run first.
 * Failures while starting or stopping are caught and logged instead of being thrown.
 */
package com.pelvonex.neworder.common.performance

import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.di.TraceAttribute
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.neworder.common.logger.NewOrderLogger
import javax.inject.Inject

internal class NewOrderPerformanceMonitor @Inject constructor(
    newOrderLogger: NewOrderLogger,
    logger: ILogger,
    @Trace(PerformanceTraces.NEW_ORDER_SCREEN_LOAD_TIME) newOrderScreenLoadTime: PerformanceTrace,
    @Trace(PerformanceTraces.NEW_ORDER_TRADING_MODULE_LOAD_TIME) newOrderTradingModuleLoadTime: PerformanceTrace
) : INewOrderPerformanceMonitor {

    private val orderLogger = newOrderLogger
    private val logger = logger
    private val screenLoadTrace = newOrderScreenLoadTime
    private val tradingModuleLoadTrace = newOrderTradingModuleLoadTime

    // Runs the block and logs any failure instead of propagating it.
    private fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            // Catches every Throwable, Errors included, so a trace problem never reaches the
            // caller.
            logger.e(t)
        }
    }

    /**
     * Unlike the other methods, this one is not wrapped in runSafely, so a failure reaches the
     * caller, and a throw from the first cancel skips the second.
     */
    override fun cancelTracing() {
        screenLoadTrace.cancel()
        tradingModuleLoadTrace.cancel()
    }

    override fun stopTracingTradingModuleLoadTime() {
        runSafely {
            tradingModuleLoadTrace.stop()
            orderLogger.logTradingModuleLoaded()
        }
    }

    override fun stopTracingScreenLoadTime() {
        runSafely {
            screenLoadTrace.stop()
            orderLogger.logTopbarLoaded()
        }
    }

    override fun startTracing(instrumentType: InstrumentType) {
        runSafely {
            screenLoadTrace.start()
            screenLoadTrace.putAttributes(mapOf(TraceAttribute.INSTRUMENT_TYPE to instrumentType.name))

            tradingModuleLoadTrace.start()
            tradingModuleLoadTrace.putAttributes(mapOf(TraceAttribute.INSTRUMENT_TYPE to instrumentType.name))
            orderLogger.logScreenStarted()
        }
    }
}
