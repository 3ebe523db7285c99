/*
 * Chart channel: setters push full-screen and landscape state in, while observables publish price
 * levels, their visibility, ticks and expanded state.
 */
package com.pelvonex.legacychart

import io.reactivex.rxjava3.core.Observable

interface IChartCommunication {
    fun setFullScreen(isFull: Boolean)

    /**
     * Each level (take profit, stop loss, open price, alert price) has its own separate visibility
     * stream.
     */
    val takeProfitVisible: Observable<Any>
    val openPrice: Observable<Any>
    val openPosition: Observable<Any>

    val takeProfit: Observable<Any>

    val stopLoss: Observable<Any>

    fun setLandscape(isLandscape: Boolean)

    fun start()

    val stopLossVisible: Observable<Any>

    val alertPrice: Observable<Any>

    fun stop()

    val fullScreen: Observable<Any>

    val openPriceVisible: Observable<Any>

    val expanded: Observable<Any>

    val ticks: Observable<Any>

    val alertPriceVisible: Observable<Any>

}
