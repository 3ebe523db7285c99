/*
 * Steps a number through a list of zones and publishes its previous and next reachable values, and
 * whether it lies on its zone's step. Every accept call may first swap in a new zone list, then
 * builds a fresh State and pushes it into a BehaviorRelay, which observers read through
 * observeState. acceptNext and acceptPrev move to a neighbour through accept, and acceptMin jumps
 * to the lowest zone minimum.
 */
package com.pelvonex.calculator.domain.flow

import com.jakewharton.rxrelay3.BehaviorRelay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class BigDecimalFlow @AssistedInject constructor(
    @Assisted zoneList: List<Zone>
) : IBigDecimalFlow {

    private var zones = zoneList
    /**
     * Seeded with an empty State, so the relay always holds a value and the checkNotNull calls on
     * it do not throw.
     */
    private val relay = BehaviorRelay.createDefault(IBigDecimalFlow.State.empty())

    private fun findZone(value: BigDecimal?): Zone? {
        return if (value == null) {
            null
        } else {
            zones.find { it.contains(value) }
        }
    }

    /**
     * Starts from the larger of min and value and asks the zone for the step after value. Returns
     * null when value is at or beyond max, when the zone gives no next step, or when it returns
     * the starting point again.
     */
    fun Zone.findNextInZone(value: BigDecimal): BigDecimal? {
        if (max <= value) {
            return null
        } else {
            var next = maxOf(min, value)
            while (next <= value) {
                val nextNext = nextValue(value)
                if (nextNext == null || nextNext.compareTo(next) == 0) {
                    return null
                } else {
                    next = nextNext
                }
            }
            return next
        }
    }

    fun Zone.findPrevInZone(value: BigDecimal): BigDecimal? {
        if (min >= value) {
            return null
        } else {
            var next = minOf(max, value)
            while (next >= value) {
                val prev = prevValue(value)
                if (prev == null || prev.compareTo(value) == 0) {
                    return null
                } else {
                    next = prev
                }
            }
            return next
        }
    }

    /**
     * Takes the first candidate in list order, so the earlier of two overlapping zones wins;
     * takeIf drops any candidate not above value.
     */
    private fun findNext(value: BigDecimal): BigDecimal? {
        return zones
            .mapNotNull { zone ->
                zone.findNextInZone(
                    value = value
                )
            }
            .firstOrNull()
            ?.takeIf { it > value }
    }

    /**
     * Scans zones from last to first, so for previous values the later zone wins, and keeps a
     * candidate only below value.
     */
    private fun findPrev(value: BigDecimal): BigDecimal? {
        return zones
            .reversed()
            .mapNotNull { zone ->
                zone.findPrevInZone(
                    value = value
                )
            }
            .firstOrNull()
            ?.takeIf { it < value }
    }

    override val state: IBigDecimalFlow.State
        get() = checkNotNull(relay.value)

    @AssistedFactory
    interface BigDecimalFlowFactory : IBigDecimalFlow.IBigDecimalFlowFactory {
        override fun create(zoneList: List<Zone>): BigDecimalFlow
    }

    override fun acceptNext(
        value: BigDecimal?,
        zoneList: List<Zone>?
    ): IBigDecimalFlow.State {
        // Throws IllegalStateException when no value is passed and nothing has been accepted yet.
        val currentValue = value
            ?: relay.value?.current?.value
            ?: throw IllegalStateException()
        if (zoneList != null) {
            zones = zoneList
        }
        val nextBigDecimal = value
            ?: checkNotNull(relay.value).current?.value
        val next = findNext(
            value = checkNotNull(nextBigDecimal)
        )
        // With no next value, the current state is returned unchanged and nothing new is pushed to
        // the relay.
        return if (next == null) {
            checkNotNull(relay.value)
        } else {
            accept(next)
        }
    }

    override fun acceptPrev(
        value: BigDecimal?,
        zoneList: List<Zone>?
    ): IBigDecimalFlow.State {
        val currentValue = value
            ?: relay.value?.current?.value
            ?: throw IllegalStateException()
        if (zoneList != null) {
            zones = zoneList
        }
        val prevBigDecimal = value
            ?: checkNotNull(relay.value).current?.value
        val prev = findPrev(
            value = checkNotNull(prevBigDecimal)
        )
        return if (prev == null) {
            checkNotNull(relay.value)
        } else {
            accept(prev)
        }
    }

    override fun acceptMin(zoneList: List<Zone>?): IBigDecimalFlow.State {
        if (zoneList != null) {
            zones = zoneList
        }
        // With no zones minOrNull is null, and accept then re-evaluates the current value instead.
        return accept(zones.map { it.min }.minOrNull())
    }

    override fun accept(value: BigDecimal?, zoneList: List<Zone>?): IBigDecimalFlow.State {
        if (zoneList != null) {
            zones = zoneList
        }
        val current = value ?: state.current?.value
        val zone = findZone(
            value = current,
        )
        // Validity comes from the first zone containing the value; a value in no zone is still
        // accepted but marked invalid. Example: zone 1..10 with step 0.5 and value 2.8 give prev
        // 2.5, current 2.8 (invalid) and next 3.0.
        val valid = zone?.isValidStep(
            value = current
        ) ?: false
        val prev = current?.let { findPrev(it) }
        val next = current?.let { findNext(it) }
        return IBigDecimalFlow.State(
            prev = prev,
            current = current?.let { IBigDecimalFlow.Value(it, valid) },
            next = next
        ).also {
            relay.accept(it)
        }
    }

    override fun observeState(): Observable<IBigDecimalFlow.State> {
        // distinctUntilChanged compares States by data-class equality, and BigDecimal equality
        // counts scale, so 2.5 and 2.50 are emitted as different states.
        return relay.hide().distinctUntilChanged()
    }

}
