/*
 * Measures how long balance-summary recovery takes by driving a performance trace from the stream
 * of balance notifications. A Reconnecting value starts the trace, the next Data value stops it,
 * and an error while measuring records a described message. The private state enum remembers the
 * last phase so the trace is started or stopped once per reconnect, which needs every notification
 * fed in order to onBalanceNotification.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.reactivex.rxjava3.core.Notification
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class BalanceSummaryPerformanceCounter @Inject constructor(
    @Trace(PerformanceTraces.BALANCE_SUMMARY) private val balanceSummaryTrace: PerformanceTrace
) {
    /**
     * Starts as SUCCESS, so Data or an error arriving before any Reconnecting touches no trace.
     */
    private val state = AtomicReference(PerformanceState.SUCCESS)

    /**
     * Code UNAVAILABLE with description "io" gives "UNAVAILABLE - io"; a null or empty description
     * gives just "UNAVAILABLE".
     */
    private fun describeStatus(status: Status): String =
        status.code.name + status.description.takeUnless { it.isNullOrEmpty() }
            ?.let { " - " + status.description }
            .orEmpty()

    /**
     * gRPC exceptions are described by their status, other errors by simple class name, and null
     * as UnknownException.
     */
    private fun describeError(error: Throwable?): String =
        when (error) {
            is StatusRuntimeException -> describeStatus(error.status)
            is StatusException -> describeStatus(error.status)
            else -> error?.javaClass?.simpleName ?: "UnknownException"
        }

    fun onBalanceNotification(response: Notification<BalanceSummary>) {
        // Completion notifications match neither branch and leave the state unchanged.
        if (response.isOnError) {
            if (state.get() == PerformanceState.MEASURING) {
                balanceSummaryTrace.recordError(message = describeError(response.error))
            }
            state.set(PerformanceState.ERROR)
        } else if (response.isOnNext) {
            if (response.value == BalanceSummary.Reconnecting) {
                // Further Reconnecting values while already MEASURING do not restart the trace.
                if (listOf(PerformanceState.SUCCESS, PerformanceState.ERROR).contains(state.get())) {
                    balanceSummaryTrace.start()
                }
                state.set(PerformanceState.MEASURING)
            }

            if (response.value is BalanceSummary.Data) {
                if (state.get() == PerformanceState.MEASURING) {
                    balanceSummaryTrace.stop()
                }
                state.set(PerformanceState.SUCCESS)
            }
        }
    }

    private enum class PerformanceState {
        MEASURING,
        SUCCESS,
        ERROR
    }
}
