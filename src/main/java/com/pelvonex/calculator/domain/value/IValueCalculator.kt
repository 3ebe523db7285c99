/*
 * Contract for an editable value that is exposed as a stream of State snapshots, with Completable
 * commands for editing, stepping to the previous or next value, cancelling and disposing.
 */
package com.pelvonex.calculator.domain.value

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

interface IValueCalculator {
    val state: Observable<out State>

    data class State(
        val valid: Boolean,
        val value: String,
        val previousAvailable: Boolean,
        val nextAvailable: Boolean
    )

    fun setActive(active: Boolean): Completable

    /**
     * Converts through BigDecimal.toString, so 1.50 becomes "1.50", and passes null through as
     * null.
     */
    fun setDecimalValue(decimal: BigDecimal?): Completable = setValue(decimal?.toString())

    fun setValue(value: String?): Completable

    fun cancel(): Completable
    fun dispose(): Completable
    fun selectPrevious(): Completable
    fun selectNext(): Completable
}
