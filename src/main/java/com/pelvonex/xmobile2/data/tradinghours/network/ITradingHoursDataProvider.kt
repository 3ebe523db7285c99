/*
 * Contract for fetching trading hours for a batch of instrument names as one asynchronous result.
 */
package com.pelvonex.xmobile2.data.tradinghours.network

import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import io.reactivex.rxjava3.core.Single

interface ITradingHoursDataProvider {

    fun getTradingHours(instrumentsNames: List<String>): Single<List<TradingHours>>

}
