/*
 * Describes a stepper over zoned numbers that exposes its latest State both directly and as a
 * stream. Its calls set a value, step to the previous or next one, or jump to the minimum, each
 * optionally replacing the zones first.
 */
package com.pelvonex.calculator.domain.flow

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IBigDecimalFlow {

    data class State(
        val prev: BigDecimal?,
        val current: Value?,
        val next: BigDecimal?,
    ) {
        companion object {
            fun empty() = State(
                prev = null,
                current = null,
                next = null,
            )
        }
    }

    /**
     * valid tells whether value is inside a zone and on that zone's step.
     */
    data class Value(
        val value: BigDecimal,
        val valid: Boolean
    )

    val state: State

    fun observeState(): Observable<State>

    fun accept(
        value: BigDecimal? = null,
        zoneList: List<Zone>? = null
    ): State

    fun acceptPrev(
        value: BigDecimal? = null,
        zoneList: List<Zone>? = null
    ): State

    fun acceptNext(
        value: BigDecimal? = null,
        zoneList: List<Zone>? = null
    ): State

    fun acceptMin(
        zoneList: List<Zone>? = null
    ): State

    interface IBigDecimalFlowFactory {
        fun create(
            zoneList: List<Zone>
        ): IBigDecimalFlow
    }

}
