package com.pelvonex.legacychart

import io.reactivex.rxjava3.core.Observable

/**
 * Every stream here is typed Any, so emitted values get no compile-time type checks and need
 * casting by consumers.
 */
interface IChartCommunication {
    fun setFullScreen(isFull: Boolean)

    val setup: Observable<Any>
    val theme: Observable<Any>
    val series: Observable<Any>

    val zoomMenuVisibility: Observable<Any>

    val loadingIndicator: Observable<Any>

    fun setLandscape(isLandscape: Boolean)

    fun start()

    val changingValues: Observable<Any>

    val errors: Observable<Any>

    fun stop()

    val fullScreen: Observable<Any>

    val orientation: Observable<Any>

    val period: Observable<Any>

    val instrument: Observable<Any>

    val selection: Observable<Any>

}
