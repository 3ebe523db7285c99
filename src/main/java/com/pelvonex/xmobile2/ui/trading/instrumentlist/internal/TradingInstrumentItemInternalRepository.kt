package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal

import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The rows one instrument list shows, in their current order (the user's while a row is moved).
 */
class TradingInstrumentItemInternalRepository @Inject constructor() {
    private val items = BehaviorSubject.create<List<TradingInstrumentItem>>()

    fun setItems(newItems: List<TradingInstrumentItem>) {
        items.onNext(newItems)
    }

    fun observeItems(): Observable<List<TradingInstrumentItem>> = items

    fun getInstrumentIds(): Single<List<String>> =
        items.first(emptyList()).map { list -> list.map { it.legacyInstrumentId } }
}
