package com.pelvonex.xmobile2.data.leverage.repo

import com.pelvonex.xmobile2.data.leverage.network.ILeverageDataProvider
import com.pelvonex.xmobile2.domain.models.leverage.Leverage
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class LeverageRepository @Inject constructor(private val dataProvider: ILeverageDataProvider) : ILeverageRepository {
    /**
     * Fetch and return Leverage for selected instrument
     * @param instrumentId String
     * @return Leverage of the instrument
     */
    override fun get(instrumentId: String): Observable<Leverage> {
        // The cast widens the element to Leverage?, so the result matches the interface's
        // Observable<Leverage?>.
        return dataProvider.fetchLeverage(instrumentId).map { Leverage.fromProtocol(it) }.toObservable()
    }
}
