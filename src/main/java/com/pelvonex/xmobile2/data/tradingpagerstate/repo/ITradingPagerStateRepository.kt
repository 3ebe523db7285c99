/*
 * Holds the selected instrument group id and lets callers observe or change it.
 */
package com.pelvonex.xmobile2.data.tradingpagerstate.repo

import io.reactivex.rxjava3.core.Observable

interface ITradingPagerStateRepository {

    val groupObservable: Observable<Int>

    fun selectInstrumentGroup(instrumentGroupId: Int)

}
