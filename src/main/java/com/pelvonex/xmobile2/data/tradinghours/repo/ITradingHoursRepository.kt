/*
 * Contract for looking up the trading hours of a single instrument by its name.
 */
package com.pelvonex.xmobile2.data.tradinghours.repo

import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import io.reactivex.rxjava3.core.Single

interface ITradingHoursRepository {

    fun getTradingHours(instrumentName: String): Single<List<TradingHours>>

}
