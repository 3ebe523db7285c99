/*
 * Maps an instrument id to the stream of that instrument's open positions, in the RxJava Function
 * shape used by operators such as switchMap. It reads the repository exposed by
 * OpenPositionsUseCase.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions

import com.pelvonex.calculator.domain.model.OpenPosition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

private class PositionsByInstrumentIdFunction :
    Function<String, ObservableSource<List<OpenPosition>>> {
    /**
     * Must be assigned before apply runs. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var useCase: OpenPositionsUseCase

    override fun apply(t: String): ObservableSource<List<OpenPosition>> {
        return fetchPositionsByInstrumentId(t)
    }

    private fun fetchPositionsByInstrumentId(legacyInstrumentId: String): Observable<List<OpenPosition>> {
        return useCase.openPositionsRepository.getPositionsByInstrument(legacyInstrumentId)
    }
}
