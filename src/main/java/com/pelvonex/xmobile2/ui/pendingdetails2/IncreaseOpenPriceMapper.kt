/*
 * Maps each value calculator to the completable source its selectPrevious method returns; the
 * singleton holds no state of its own at all.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.value.IValueCalculator

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object IncreaseOpenPriceMapper : Function<IValueCalculator, CompletableSource> {
    override fun apply(valueCalculator: IValueCalculator): CompletableSource {
        return valueCalculator.selectPrevious()
    }
}
