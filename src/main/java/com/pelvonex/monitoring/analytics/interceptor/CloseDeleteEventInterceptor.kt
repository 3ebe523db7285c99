/*
 * Adds the screen a close or delete came from to order-delete and position-close events. A caller
 * first stores a source with setSource; the next intercept call copies that source and a value
 * derived from it into a rebuilt event, then clears it. Every intercepted event clears the source,
 * even one left unchanged, so setSource must come right before the matching event.
 */
package com.pelvonex.monitoring.analytics.interceptor

import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CloseDeleteEventInterceptor @Inject constructor() : ICloseDeleteEventInterceptor {

    private val pendingSource = AtomicReference<Param.Source?>()

    override fun setSource(source: Param.Source) {
        pendingSource.set(source)
    }

    private fun clearSource() {
        pendingSource.set(null)
    }

    /**
     * Only the two new-portfolio sources and the instrument screen give a value; an
     * instrument-screen source with a null methodValue, any other source, or no source yields
     * null.
     */
    private fun resolveValue(): Param.Value? =
        when (val source = pendingSource.get()) {
            is Param.Source.NewPortfolioOpenPositions ->
                Param.Value(source.methodValue)

            is Param.Source.NewPortfolioPendingOrders ->
                Param.Value(source.methodValue)

            is Param.Source.InstrumentScreen ->
                source.methodValue?.let { Param.Value(it) }

            else -> null
        }

    override fun intercept(event: Event): Event {
        val modified: Event = when (event) {
            is Event.OrderDelete -> applyToOrderDelete(event)
            is Event.PositionClose -> applyToPositionClose(event)
            else -> event
        }
        // Runs for every event, so a stored source never carries over to a later close or delete.
        clearSource()
        return modified
    }

    private fun applyToOrderDelete(e: Event.OrderDelete): Event.OrderDelete =
        Event.OrderDelete(
            instrument = e.instrument,
            assetClass = e.assetClass,
            source = pendingSource.get(),
            value = resolveValue(),
        )

    private fun applyToPositionClose(e: Event.PositionClose): Event.PositionClose =
        Event.PositionClose(
            instrument = e.instrument,
            assetClass = e.assetClass,
            source = pendingSource.get(),
            value = resolveValue(),
        )
}
