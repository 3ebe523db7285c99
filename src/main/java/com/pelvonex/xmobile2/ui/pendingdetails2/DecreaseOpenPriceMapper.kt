/*
 * Maps each value calculator to the completable source its selectNext method returns; the
 * singleton holds no state of its own.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.value.IValueCalculator

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DecreaseOpenPriceMapper : Function<IValueCalculator, CompletableSource> {
    override fun apply(valueCalculator: IValueCalculator): CompletableSource {
        return valueCalculator.selectNext()
    }
}
