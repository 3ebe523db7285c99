package com.pelvonex.xmobile2.data.instruments.hot.popular.network

import com.pelvonex.xmobile2.data.instruments.hot.popular.model.PopularHotInstrumentInfo
import io.reactivex.rxjava3.core.Single

/**
 * The data provider for popular hot instruments.
 */
interface IPopularHotInstrumentsDataProvider {

    /**
     * Gets the list of hot instruments
     * @param tgt The tgt value sent with the request
     */
    fun getPopularHotInstrumentsInfo(tgt: String) : Single<List<PopularHotInstrumentInfo>>

}
