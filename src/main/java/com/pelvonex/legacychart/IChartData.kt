/*
 * Four untyped streams a chart reads: services, positions, candles and quotes.
 */
package com.pelvonex.legacychart

import io.reactivex.rxjava3.core.Observable

interface IChartData {

    val services: Observable<Any>

    val allPositions: Observable<Any>

    val candles: Observable<Any>

    val quotes: Observable<Any>
}
