/*
 * Places a market order by passing the instrument id, size, side and executor unchanged to the
 * injected data provider and returning the provider's Single as it is. Request building, mapping
 * and error handling all happen in the provider.
 */
package com.pelvonex.trading.cash.data.repository.addorder

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.provider.addorder.ICashAddOrderDataProvider
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import io.reactivex.rxjava3.core.Single

/**
 * Created through constructor injection and keeps no state other than the provider.
 */
class CashAddOrderRepository @Inject constructor(
    private val dataProvider: ICashAddOrderDataProvider
) : ICashAddOrderRepository {
    /**
     * Passes every argument to the data provider unchanged, and leaves the emitted value's type
     * open.
     */
    override fun addOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor
    ): Single<MarketOrderResponse> {
        return dataProvider.addNewMarketOrder(instrumentId, size, side, ipaxExecutor)
    }
}
