/*
 * Gets trading hours for one instrument by wrapping its name in a one-element list and passing it
 * to the data provider, which does the fetching, sorting and mapping.
 */
package com.pelvonex.xmobile2.data.tradinghours.repo

import com.pelvonex.xmobile2.data.tradinghours.network.ITradingHoursDataProvider
import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TradingHoursRepository @Inject constructor(
    private val dataProvider: ITradingHoursDataProvider,
) : ITradingHoursRepository {

    override fun getTradingHours(instrumentName: String): Single<List<TradingHours>> =
        dataProvider.getTradingHours(listOf(instrumentName))

}
