/*
 * Maps a value calculator to the completable source returned by setActive, passing the lowerActive
 * flag fixed at construction.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.value.IValueCalculator

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class ActiveStopLossMapper(private val lowerActive: Boolean) : Function<IValueCalculator, CompletableSource> {
    override fun apply(valueCalculator: IValueCalculator): CompletableSource {
        return valueCalculator.setActive(lowerActive)
    }
}
